/*
 * Binds SafeAsyncViewModel to MenuFragment and adds no members.
 */
package com.cynevik.pinmachine.ui.menu

import com.cynevik.pinmachine.ads.SafeAsyncViewModel

class MenuViewModel : SafeAsyncViewModel<MenuFragment>()
