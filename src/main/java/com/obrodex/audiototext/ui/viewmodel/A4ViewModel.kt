package com.obrodex.audiototext.ui.viewmodel

import app.data.repository.LocalRepository

/**
 * Base of the page view models that compose a record's A4 original (createA4 of RecordViewModel)
 * and then work on the record through the local repository themselves.
 */
open class A4ViewModel(val localRepository: LocalRepository) : RecordViewModel(localRepository)
