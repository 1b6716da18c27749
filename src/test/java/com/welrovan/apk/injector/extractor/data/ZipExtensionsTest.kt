package com.welrovan.apk.injector.extractor.data

import java.io.File
import java.io.RandomAccessFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.test.Test
import kotlin.test.assertEquals

class ZipExtensionsTest {
  private fun commentSize(file: File) = RandomAccessFile(file, "r").use { it.commentSize }

  @Test
  fun commentSize() {
    val zip = File.createTempFile("zip", null)
    ZipOutputStream(zip.outputStream()).use {
      it.setComment("hello")
      it.putNextEntry(ZipEntry("a"))
    }
    assertEquals(5, commentSize(zip))
    zip.writeText("no signature")
    assertEquals(0, commentSize(zip))
  }
}
