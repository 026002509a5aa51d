// Stand-in for Aliyun VOD player's AliyunDownloadConfig (com.aliyun.vodplayer, not served by Maven Central), written from the agentlive app's callers.
package com.aliyun.vodplayer.downloader;

/**
 * The download settings: the encrypted file for decryption, the download directory and how many downloads run at once.
 */
public class AliyunDownloadConfig {

    private String secretImagePath;
    private String downloadDir;
    private int maxNums;

    public void setSecretImagePath(String secretImagePath) {
        this.secretImagePath = secretImagePath;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    String getDownloadDir() {
        return downloadDir;
    }

    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }

    int getMaxNums() {
        return maxNums;
    }
}
