// Stand-in for U-Share (com.umeng.socialize.media.UMWeb): own code written from the app's calls.
// A web page card: its URL plus the title, description and thumbnail of BaseMediaObject.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
