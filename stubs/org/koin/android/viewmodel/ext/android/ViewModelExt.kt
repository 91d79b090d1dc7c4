/*
 * Stands for Koin 2.1's koin-android-viewmodel extensions, whose artifact is built on the old
 * android.arch libraries: the same two calls, handed on to koin-androidx-viewmodel.
 */
package org.koin.android.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as androidxSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as androidxViewModel

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(
    qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null
): Lazy<T> = androidxViewModel(qualifier, parameters)

inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null
): Lazy<T> = androidxSharedViewModel(qualifier, parameters)
