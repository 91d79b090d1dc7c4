/*
 * Each @Implementation method takes the place of RootBeer's method of the same name and returns
 * false, whatever filename is passed.
 */
package com.bean.edu.toefl.words

import com.scottyab.rootbeer.RootBeer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Under Robolectric the device's files are this host's, whose own `su` would read as the device's:
 * the device here has no such binary. RootBeer's other checks run as written.
 */
@Implements(RootBeer::class)
class ShadowRootBeer {
    @Implementation
    fun checkForBinary(filename: String) = false

    @Implementation
    fun checkSuExists() = false
}
