// Stand-in for Aliyun VOD player's AliyunLocalSource (com.aliyun.vodplayer, not served by Maven Central), written from the agentlive app's callers.
package com.aliyun.vodplayer.media;

/**
 * A video source given by its address (a local file or a URL), made with {@link AliyunLocalSourceBuilder}.
 */
public class AliyunLocalSource {

    private final String source;

    private AliyunLocalSource(AliyunLocalSourceBuilder builder) {
        this.source = builder.source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(this);
        }
    }
}
