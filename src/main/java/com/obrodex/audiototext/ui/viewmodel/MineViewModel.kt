/*
 * Keeps a UserRepository2 as a property and defines no other members.
 */
package com.obrodex.audiototext.ui.viewmodel

import app.data.repository.UserRepository2
import com.garsalix.frame.base.BaseViewModel

class MineViewModel(val userRepository: UserRepository2) : BaseViewModel()
