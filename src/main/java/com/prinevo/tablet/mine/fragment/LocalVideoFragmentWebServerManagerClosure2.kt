package com.prinevo.tablet.mine.fragment

import jaygoo.library.m3u8downloader.server.WebServerManager

object LocalVideoFragmentWebServerManagerClosure2 : () -> WebServerManager {
    override fun invoke(): WebServerManager = WebServerManager()
}
