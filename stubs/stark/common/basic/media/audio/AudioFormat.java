// Stand-in for the app SDK's audio formats (the app only counts them).
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3, AAC, WAV, FLAC
}
