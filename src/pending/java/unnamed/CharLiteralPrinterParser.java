/*
 * Prints and parses one fixed character. Printing appends it to either a StringBuilder or an
 * Appendable, and both length methods report one character; parsing checks a single input
 * character against it, ignoring case.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class CharLiteralPrinterParser implements Printer, TextSearcher {
   
   public final char literal;

   public CharLiteralPrinterParser(char literal) {
      this.literal = literal;
   }

   @Override
   public final void appendTo(StringBuilder builder, PrintContext context, Locale locale) throws IOException {
      builder.append(this.literal);
   }

   @Override
   public final int size() {
      return 1;
   }

   // Matches the literal case-insensitively; returns the next position or the complement of the failing one.
   @Override
   public final int search(ParseContext context, CharSequence text, int position) {
      // Past the end there is nothing to match, so failure is reported at position itself:
      // position 5 in a 5-character text returns ~5 = -6.
      if (position >= text.length()) {
         return ~position;
      } else {
         char charAt = text.charAt(position);
         char upperChar = Character.toUpperCase(charAt);
         char upperLiteral = Character.toUpperCase(this.literal);
         // Tries an exact match, then upper-case forms, then lower-case of those, which also
         // catches letters whose case mapping is not one-to-one.
         boolean availableChars = this.literal == charAt
            || upperChar == upperLiteral
            || Character.toLowerCase(upperChar) == Character.toLowerCase(upperLiteral);

         return availableChars ? position + 1 : ~position;
      }
   }

   @Override
   public final void printTo(Appendable appendable, long instant, Chronology chronology, int displayOffset, Zone zone, Locale locale) throws IOException {
      appendable.append(this.literal);
   }

   @Override
   public final int getPrintLength() {
      return 1;
   }

}
