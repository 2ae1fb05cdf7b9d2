/*
 * Immutable value holding an onboarding page's int image, title and content text.
 */
package com.module.config.models

data class OnBoardingModel(val image: Int, val title: String, val content: String)
