package com.welrovan.apk.injector.extractor.data

object ExtractorV2 {
  // ZIP end of central directory signature as it stands in a file
  val EOCD_SIG = byteArrayOf(0x50, 0x4B, 0x05, 0x06)
}
