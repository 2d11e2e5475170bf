/*
 * Holds four read-only strings describing an ab task and its test types.
 */
package com.obrodex.audiototext.model.bean

data class AbBean(val ab_task_name: String, val test_type: String, val ab_test_type: String, val ab_test_type_data: String)
