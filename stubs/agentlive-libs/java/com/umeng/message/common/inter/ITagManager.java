// Stand-in for UMeng push's ITagManager (com.umeng.message; Umeng's push servers can't be reached), written from the agentlive app's callers.
package com.umeng.message.common.inter;

/**
 * Tag operations of the push SDK; the app only receives their Result.
 */
public interface ITagManager {

    /** The outcome of a tag operation. */
    class Result {
    }
}
