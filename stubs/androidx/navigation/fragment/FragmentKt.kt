// Stands in for androidx.navigation.fragment.FragmentKt of AndroidX Navigation Fragment KTX
// (androidx.navigation:navigation-fragment-ktx), which Maven Central does not serve.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * The NavController of the NavHostFragment around this fragment.
 */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
