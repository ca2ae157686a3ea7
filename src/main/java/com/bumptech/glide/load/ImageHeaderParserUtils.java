/*
 * Finds an image's orientation or type by asking each parser in list order and returning the first
 * answer that isn't UNKNOWN. A null input, an empty list or no parser answering gives UNKNOWN. The
 * stream versions mark the stream once and reset it after every parser, so each parser reads from
 * the same start.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
      ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
    // Streams without mark support are wrapped in a pooled buffered stream so that reset works.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Each parser may read up to 5 MB; past that, the mark may be lost and reset can throw.
    is.mark(5242880 /* 5 mb */);
    int result = ImageHeaderParser.UNKNOWN_ORIENTATION;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        // In finally, so even a parser that throws leaves the stream back at the mark.
        is.reset();
      }
      if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        break;
      }
    }
    return result;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
      InputStream is, ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    is.mark(5242880 /* 5 mb */);
    ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getType(is);
      } finally {
        is.reset();
      }
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        break;
      }
    }
    return result;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
      ByteBuffer buffer) {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    // This version has no reset step; each parser gets the same buffer object.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType result = parser.getType(buffer);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
