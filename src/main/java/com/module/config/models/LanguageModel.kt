/*
 * Immutable value holding a language code, its name and an int flag.
 */
package com.module.config.models

data class LanguageModel(val code: String, val name: String, val flag: Int)
