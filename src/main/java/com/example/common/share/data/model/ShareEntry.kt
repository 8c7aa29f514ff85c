package com.example.common.share.data.model

/** The share entry a hot-news list may hold; nothing reads a member of it yet. */
class ShareEntry
