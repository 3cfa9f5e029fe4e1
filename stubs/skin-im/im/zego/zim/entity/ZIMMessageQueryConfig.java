// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

/**
 * History query page. reverse = true pages from the newest message back (nextMessage = the oldest
 * message of the previous page, null for the newest page); reverse = false pages forward from the
 * oldest (nextMessage = the newest message of the previous page). Pages are always in time order.
 */
public class ZIMMessageQueryConfig {
    public ZIMMessage nextMessage;
    public int count;
    public boolean reverse;
}
