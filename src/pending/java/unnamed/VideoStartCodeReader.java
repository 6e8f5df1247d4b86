/*
 * Tracks per-sample state while a video stream is scanned for start codes, and emits sample
 * metadata to a TrackOutput. readPictureType finds the byte that follows a start code, possibly in
 * a later chunk, and sets isKeyframe from its top two bits. outputSample then reports the finished
 * sample using that flag, frameTimeUs, the stored startCode and lastPosition.
 */
package unnamed;

public final class VideoStartCodeReader {
    public final TrackOutput trackOutput;
    public int startCode;
    public int remainingBytes;
    public boolean isKeyframe;
    public boolean isSearchingPicType;
    public boolean hasOutputFormat;
    public long lastPosition;
    public long frameTimeUs;

    public VideoStartCodeReader(TrackOutput output) {
        this.trackOutput = output;
    }

    public void readPictureType(int bytesPerStartCode, byte[] chunk, int limit) {
        if (this.isSearchingPicType) {
            // With remainingBytes at 0 the byte sought sits one past the given offset. For
            // example, offset 10 with limit 11 misses it, so remainingBytes grows by 1, and a next
            // call with offset 0 gives index 0+1-1 = 0.
            int i = bytesPerStartCode + 1 - this.remainingBytes;
            if (i < limit) {
                // Masking with 192 and shifting by 6 keeps the two highest bits; only the value 0
                // marks a keyframe.
                this.isKeyframe = (chunk[i] & 192) >> 6 == 0;
                this.isSearchingPicType = false;
            } else {
                this.remainingBytes += limit - bytesPerStartCode;
            }
        }
    }

    public void outputSample(int startCode, long frameDurationUs, boolean sampleEnded) {
        // frameTimeUs must first have been set to something other than -9223372036854775807, or
        // checkState fails.
        StateChecks.checkState(this.frameTimeUs != -9223372036854775807L);
        if (this.startCode == 182 && sampleEnded && this.hasOutputFormat) {
            // The size is the second argument minus lastPosition, e.g. 1500 - 1000 = 500; metadata
            // is emitted only when the stored startCode is 182, the sample has ended and a format
            // has been output.
            int size = (int)(frameDurationUs - this.lastPosition);
            int flags = this.isKeyframe ? 1 : 0;
            this.trackOutput.sampleMetadata(this.frameTimeUs, flags, size, startCode, null);
        }

        // lastPosition moves to the second argument except while the stored startCode is 179.
        if (this.startCode != 179) {
            this.lastPosition = frameDurationUs;
        }

    }
}
