// Stand-in for Luban (top.zibin.luban, 1.x API): own code, written from the app's calls.
package top.zibin.luban;

/** Decides per source path whether it is compressed; a path it rejects is reported back unchanged. */
public interface CompressionPredicate {

    boolean apply(String path);
}
