package com.taldetec.model

/**
 * The `categories` object of a single AR image (SingleListData); the app reads none of its fields.
 */
class Categories
