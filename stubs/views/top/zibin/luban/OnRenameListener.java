// Stand-in for Luban (top.zibin.luban, 1.x API): own code, written from the app's calls.
package top.zibin.luban;

/** Gives the file name (in the target folder) for the compressed copy of the source at filePath. */
public interface OnRenameListener {

    String rename(String filePath);
}
