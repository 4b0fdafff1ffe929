/*
 * Describes one popup menu row: a displayed title plus an optional untyped value.
 */
package ltd.lemeng.mockmap.ui.mockmap.main

data class MenuItem(
    val title: String,
    val value: Any? = null
)
