/*
 * Adapts platform ImageDecoder decoding to a stream decoder interface for three data shapes chosen
 * by kind: 0 for ByteBuffer, 1 for InputStream, and any other value for data that DecoderSources
 * can convert. For kinds 0 and 1, decode accepts only animated images, and decodeAt builds a
 * platform source and hands it to DecoderSettings.decodeResource. Otherwise decode accepts
 * everything and decodeAt decodes a Bitmap itself through decodeSource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter implements StreamDecoder {
   public final byte kind;
   /**
    * Delegate's type must match kind: kinds 0 and 1 cast it to DecoderSettings, while the fallback
    * path casts it to ValueMapper2, which only the no-argument constructor supplies.
    */
   public final Object delegate;

   public ImageDecoderAdapter() {
      this.kind = 2;
      this.delegate = new ValueMapper2((byte) 8);
   }

   public ImageDecoderAdapter(DecoderSettings settings, byte kind) {
      this.kind = kind;
      this.delegate = settings;
   }

   @Override
   public final boolean decode(Object data, DecoderOptions options) throws IOException {
      byte kind = this.kind;
      Object delegate = this.delegate;
      boolean animated = false;
      ImageHeaderParser$ImageType type;
      switch(kind) {
      case 0:
         type = ImageTypeParser.getTypeFromBuffer(((DecoderSettings)delegate).parser, (ByteBuffer)data);
         // Only animated WebP, or animated AVIF on API level 31 or higher, returns true; a still
         // image, or an animated AVIF on API 30, returns false.
         if(type == ImageHeaderParser$ImageType.ANIMATED_WEBP || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF) {
            animated = true;
         }

         return animated;
      case 1:
         DecoderSettings settings = (DecoderSettings)delegate;
         type = ImageTypeParser.getTypeFromStream(settings.parser, (InputStream)data, settings.arrayPool);
         if(type == ImageHeaderParser$ImageType.ANIMATED_WEBP || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF) {
            animated = true;
         }

         return animated;
      default:
         // The fallback accepts any data that asSource converts and returns true unless that call
         // throws.
         DecoderSources.asSource(data);
         return true;
      }
   }

   @Override
   public final DecodeResource decodeAt(Object data, int width, int height, DecoderOptions options) throws IOException {
      switch(this.kind) {
      case 0:
         return DecoderSettings.decodeResource(ImageDecoder.createSource((ByteBuffer)data), width, height, options);
      case 1:
         return DecoderSettings.decodeResource(ImageDecoder.createSource(StreamUtils.wrapStream((InputStream)data)), width, height, options);
      default:
         return this.decodeSource(DecoderSources.asSource(data), width, height, options);
      }
   }

   public DecodedBitmap decodeSource(ImageDecoder.Source source, int width, int height, DecoderOptions options) throws IOException {
      Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DecodeOptions(width, height, options));
      // Width and height are read only when the tag logs at verbose level, which is 2.
      if(Log.isLoggable("BitmapImageDecoder", 2)) {
         bitmap.getWidth();
         bitmap.getHeight();
      }

      // The bitmap is wrapped with the delegate, which must be the ValueMapper2 that the
      // no-argument constructor sets.
      return new DecodedBitmap((ValueMapper2)this.delegate, bitmap);
   }
}
