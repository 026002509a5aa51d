/*
 * Creates a new WebServerManager with its no-argument constructor on each call.
 */
package com.prinevo.tablet.mine.fragment

import jaygoo.library.m3u8downloader.server.WebServerManager

object LocalVideoFragmentCreateWebServerManagerClosure : () -> WebServerManager {
    override fun invoke(): WebServerManager = WebServerManager()
}
