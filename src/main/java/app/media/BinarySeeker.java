/*
 * Performs a byte-level search for the position matching a target time, narrowing a
 * floor-and-ceiling window held in a SeekOperation. setSeekTarget must run first to create that
 * operation. handlePendingSeek then skips through the input, asks seekMap to classify what it
 * finds, and tightens the bounds. Its result follows seekToPosition: 0 means reading goes on where
 * the input already is, and 1 means the caller must move to holder.position.
 */
package app.media;

import com.google.common.base.Preconditions;

import app.position.PositionHolder;

import app.extractor.AnnotatedString;
import app.extractor.HashAndFormatHelper;
import app.extractor.SeekMap;
import app.extractor.SeekOperation;
import app.extractor.SeekResult;
import app.extractor.ShareSdkCore;

public final class BinarySeeker {
    public final SeekMap seekMap;
    public final int minSearchLength;
    public final HashAndFormatHelper seekParams;
    /**
     * Null when no seek is pending. setSeekTarget sets it, and handlePendingSeek clears it,
     * together with seekMap.onSeekFinished, whenever the search ends.
     */
    public SeekOperation seekOperation;

    public BinarySeeker(AnnotatedString timestampProvider, SeekMap seekMap, long streamDurationUs, long inputLength, long minPosition, long maxPosition, long floorBytes, int minSearchLength) {
        this.seekMap = seekMap;
        this.minSearchLength = minSearchLength;
        this.seekParams =         new HashAndFormatHelper(timestampProvider, streamDurationUs, inputLength, minPosition, maxPosition, floorBytes);

    }

    public final int handlePendingSeek(ShareSdkCore input, PositionHolder holder) {

        while (true) {
            // Throws NullPointerException unless setSeekTarget has run since the last finished
            // search.
            SeekOperation seekOp = Preconditions.checkNotNull(this.seekOperation);
            long start = seekOp.floorBytePosition;
            long end = seekOp.ceilingBytePosition;
            long floorPosition = seekOp.nextSearchBytePosition;
            // Ends once the window is no wider than minSearchLength. For example, floor 1000,
            // ceiling 1100 and minSearchLength 100 give 100 <= 100, so the seek finishes at byte
            // 1000.
            if (end - start <= this.minSearchLength) {
                this.seekOperation = null;
                this.seekMap.onSeekFinished();
                return seekToPosition(input, start, holder);
            }

            long currentPosition = input.getPosition();
            long positionOffset = floorPosition - currentPosition;
            // The input only moves forward by skipping, and by at most 262144 bytes. At position
            // 5000, a next position of 6000 skips 1000 bytes, while 4000 or 300000 falls through
            // to a repositioning request.
            if (positionOffset >= 0L && positionOffset <= 262144L) {
                input.skipFully((int)positionOffset);
                input.resetPeekPosition();
                SeekResult seekResult = this.seekMap.searchForTimestamp(input, seekOp.targetTime);
                switch (seekResult.type) {
                    case -3:
                        this.seekOperation = null;
                        this.seekMap.onSeekFinished();
                        return seekToPosition(input, floorPosition, holder);
                    case -2:
                        // Raises the floor bounds to the result and recomputes the next position;
                        // continue retries there without returning. The next case does the same
                        // for the ceiling.
                        seekOp.floorTimePosition = seekResult.timestamp;
                        seekOp.floorBytePosition = seekResult.bytePosition;
                        seekOp.nextSearchBytePosition = SeekOperation.calculateNextSearchBytePosition(seekOp.targetTime, seekOp.floorTimePosition, seekOp.ceilingTimePosition, seekOp.floorBytePosition, seekOp.ceilingBytePosition, seekOp.bytesPerStep);
                        continue;
                    case -1:
                        seekOp.ceilingTimePosition = seekResult.timestamp;
                        seekOp.ceilingBytePosition = seekResult.bytePosition;
                        seekOp.nextSearchBytePosition = SeekOperation.calculateNextSearchBytePosition(seekOp.targetTime, seekOp.floorTimePosition, seekOp.ceilingTimePosition, seekOp.floorBytePosition, seekOp.ceilingBytePosition, seekOp.bytesPerStep);
                        continue;
                    case 0:
                        long keyframePosition = seekResult.bytePosition;
                        long bytesAlreadySkipped = keyframePosition - input.getPosition();
                        // Skips to the reported position only when it lies at most 262144 bytes
                        // ahead; otherwise seekToPosition asks the caller to move there.
                        if (bytesAlreadySkipped >= 0L && bytesAlreadySkipped <= 262144L) {
                            input.skipFully((int)bytesAlreadySkipped);
                        }

                        this.seekOperation = null;
                        this.seekMap.onSeekFinished();
                        return seekToPosition(input, keyframePosition, holder);
                    default:
                        throw new IllegalStateException("Invalid case");
                }
            }

            // The seek operation is kept, so after the caller repositions, the next call resumes
            // with the same bounds.
            return seekToPosition(input, floorPosition, holder);
        }
    }

    public static int readBigEndianInt(byte[] buffer, int position) {
        // Masking each byte with 255 stops sign extension, so bytes 0x00 0x00 0x01 0x02 give 258.
        // Four bytes must be readable from position.
        return (buffer[position] & 255) << 24 | (buffer[position + 1] & 255) << 16 | (buffer[position + 2] & 255) << 8 | buffer[position + 3] & 255;
    }

    public static int seekToPosition(ShareSdkCore input, long position, PositionHolder holder) {
        if (position == input.getPosition()) {
            return 0;
        } else {
            holder.position = position;
            return 1;
        }
    }

    public final void setSeekTarget(long timeUs) {
        SeekOperation seekOperation = this.seekOperation;
        // Asking again for the same time keeps the pending operation and its narrowed bounds. Any
        // other time starts a fresh search over the bounds from seekParams.
        if (seekOperation == null || seekOperation.seekTimeUs != timeUs) {
            HashAndFormatHelper seekParams = this.seekParams;
            this.seekOperation = new SeekOperation(timeUs, seekParams.converter.timeUsToTargetTime(timeUs), seekParams.inputLength, seekParams.minPosition, seekParams.maxPosition, seekParams.floorBytes);
        }

    }

}
