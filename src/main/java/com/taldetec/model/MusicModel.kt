package com.taldetec.model

/**
 * Response of the "music" endpoint: status code and message around the track list.
 */
data class MusicModel(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    /**
     * One track. isPlaying is local state, toggled by MusicAdapter.
     */
    data class Data(
        val fileName: String,
        val url: String,
        val isPro: Boolean,
        var isPlaying: Boolean = false
    )
}
