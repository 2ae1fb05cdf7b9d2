package com.module.config.models

/**
 * One template of a remote-config list, e.g. {"imageLink": "https://..."}.
 */
data class TemplateModel(val imageLink: String)
