package com.prinevo.tablet

import com.prinevo.tablet.common.activity.PreActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start command (README): launches the launcher through the real Application and manifest against the
 *  backend stand-in, prints what the screen shows and saves target/tablet-start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class TabletStart {
    @Test
    fun start() {
        Robo.init()
        val pre = Robo.start(PreActivity::class.java)
        Robo.waitUntil("the splash data") { Robo.screen(pre).isNotEmpty() }
        println("screen: " + Robo.screen(pre).joinToString(" | "))
        println("screenshot: " + Robo.screenshot(pre, "tablet-start").absolutePath)
    }
}
