/*
 * Lists every generated binding class in the compiled databinding folder and inflates each one
 * through its static inflate into a FrameLayout under AppTheme. All failures are gathered into one
 * message, so a single run shows every broken layout.
 */
package com.renvaro.coaching

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class inflates its layout under the app's theme, so no screen fails to open for want of a view. */
class BindingsInflateTest : AppTestBase() {

    @Test
    fun everyBindingInflatesItsLayout() {
        val dir = File(javaClass.classLoader!!.getResource("com/renvaro/coaching/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { "com.renvaro.coaching.databinding." + it.removeSuffix(".class") }
        // Guards against the folder lookup finding almost nothing and letting the test pass
        // without checking anything.
        assertTrue(names.size > 260)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failed = names.mapNotNull { name ->
            val type = Class.forName(name)
            runCatching {
                val parent = FrameLayout(inflater.context)
                // The three-argument form is inflate(inflater, parent, attachToParent). Bindings
                // for merge-rooted layouts offer only the two-argument form, which the fallback
                // calls.
                val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, parent, false)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                (binding as ViewBinding).root
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        // Comparing against an empty string makes the failure message list every class that
        // failed.
        assertEquals("", failed.joinToString("\n"))
    }
}
