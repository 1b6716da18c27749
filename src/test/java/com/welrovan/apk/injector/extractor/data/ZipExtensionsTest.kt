package com.welrovan.apk.injector.extractor.data

import java.io.File
import java.io.RandomAccessFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals

class ZipExtensionsTest {
  private fun commentSize(file: File) = RandomAccessFile(file, "r").use { it.commentSize }

  private fun zip(comment: String, data: ByteArray) = File.createTempFile("zip", null).also { file ->
    ZipOutputStream(file.outputStream()).use {
      it.setComment(comment)
      it.putNextEntry(ZipEntry("a"))
      it.write(data)
    }
  }

  @Test
  fun commentSize() {
    assertEquals(5, commentSize(zip("hello", ByteArray(0))))
    // Longest comment, in a file longer than the scanned tail
    assertEquals(65535, commentSize(zip("x".repeat(65535), Random.nextBytes(BUFFER_SIZE))))
    val text = File.createTempFile("txt", null).apply { writeText("no signature") }
    assertEquals(0, commentSize(text))
  }
}
