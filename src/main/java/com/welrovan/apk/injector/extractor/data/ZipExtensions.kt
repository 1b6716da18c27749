package com.welrovan.apk.injector.extractor.data

import java.io.RandomAccessFile

val BUFFER_SIZE = 65557

val RandomAccessFile.commentSize: Int
  get() {
    var seekAreaSize = BUFFER_SIZE

    if (seekAreaSize > length()) seekAreaSize = length().toInt()

    seek((length() - seekAreaSize).takeIf { it > 0 } ?: 0L)

    seekAreaSize = seekAreaSize.takeIf { it > 0 } ?: length().toInt()

    val preEOCDArea = ByteArray(seekAreaSize)

    readFully(preEOCDArea)

    // Scan backwards for the end of central directory signature; the comment follows its 22-byte record
    var i = seekAreaSize - 4

    while (i >= 0) {
      if (preEOCDArea[i] == ExtractorV2.EOCD_SIG[0]
        && preEOCDArea[i + 1] == ExtractorV2.EOCD_SIG[1]
        && preEOCDArea[i + 2] == ExtractorV2.EOCD_SIG[2]
        && preEOCDArea[i + 3] ==
        ExtractorV2.EOCD_SIG[3]
      ) {
        // Bytes from the signature to the end, minus the fixed 22-byte record; a signature at 70
        // in a 100-byte area gives an 8-byte comment.
        return preEOCDArea.size - i - 22
      }

      i--
    }

    // No signature in the scanned tail reports a zero-length comment.
    return 0
  }
