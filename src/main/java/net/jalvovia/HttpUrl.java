/*
 * Immutable URL built from a mutable HttpUrlBuilder. The constructor resolves the port from the
 * scheme, percent-decodes each path segment and stores the builder's rendered string, and that
 * string alone drives equals, hashCode and toString. The builder's scheme and host must be set
 * before construction, because rendering calls methods on both.
 */
package net.jalvovia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import buffer.TextBuffer;

public final class HttpUrl {
 public final String host;
 public final int port;
 public final List<String> pathSegments;
 public final String url;

 public HttpUrl(HttpUrlBuilder httpUrlBuilder) {
  int resolvedPort;
  percentDecode("", 0);
  percentDecode("", 0);
  this.host = httpUrlBuilder.host;
  int builderPort = httpUrlBuilder.port;
  // -1 means unset: http becomes 80 and https becomes 443, while any other scheme keeps -1.
  if (builderPort != -1) {
   resolvedPort = httpUrlBuilder.port;
  } else if (httpUrlBuilder.scheme.equals("http")) {
   resolvedPort = 80;
  } else if (httpUrlBuilder.scheme.equals("https")) {
   resolvedPort = 443;
  } else {
   resolvedPort = builderPort;
  }
  this.port = resolvedPort;
  ArrayList segments = httpUrlBuilder.pathSegments;
  ArrayList<String> decodedSegments = new ArrayList<>(segments.size());
  int size = segments.size();
  for (int index = 0; index < size; index++) {
   String segment = (String) segments.get(index);
   decodedSegments.add(segment != null ? percentDecode(segment, segment.length()) : null);
  }
  this.pathSegments = Collections.unmodifiableList(decodedSegments);
  this.url = httpUrlBuilder.toString();
 }

 /**
  * Decodes the first limit chars of encoded. If none of them is '%', that prefix is returned as a
  * substring; otherwise the part before the first '%' is copied into a TextBuffer and the rest is
  * decoded into it.
  */
 public static String percentDecode(String encoded, int limit) {
  int pos = 0;
  while (true) {
   if (pos >= limit) {
    break;
   } else if (encoded.charAt(pos) != '%') {
    pos++;
   } else {
    TextBuffer textBuffer = new TextBuffer();
    textBuffer.writeRange(0, pos, encoded);
    while (pos < limit) {
     int codePointAt = encoded.codePointAt(pos);
     int secondDigitPos = pos + 2;
     // A '%' without two following chars inside limit is written literally, as in "%4" with limit
     // 2.
     if (codePointAt != 37 || secondDigitPos >= limit) {
      textBuffer.writeCodePoint(codePointAt);
      pos += Character.charCount(codePointAt);
     } else {
      int hexValue = decodeHexDigit(encoded.charAt(pos + 1));
      int hexValue2 = decodeHexDigit(encoded.charAt(secondDigitPos));
      if (hexValue != -1 && hexValue2 != -1) {
       // Two hex digits form one byte, so "%2F" gives (2 << 4) + 15 = 47. pos then moves past both
       // digits.
       textBuffer.writeByte((hexValue << 4) + hexValue2);
       pos = secondDigitPos;
       pos += Character.charCount(codePointAt);
      } else {
       textBuffer.writeCodePoint(codePointAt);
       pos += Character.charCount(codePointAt);
      }
     }
    }
    return textBuffer.readString();
   }
  }
  return encoded.substring(0, limit);
 }

 /**
  * Returns the value of a hexadecimal digit, or -1 if the character is not one.
  */
 public static int decodeHexDigit(char c) {
  // For example, '7' gives 7, 'c' gives 99 - 97 + 10 = 12, 'C' gives 67 - 65 + 10 = 12, and 'g'
  // gives -1.
  if (c >= '0' && c <= '9') {
   return c - 48;
  }
  int base = 97;
  if (c < 'a' || c > 'f') {
   base = 65;
   if (c < 'A' || c > 'F') {
    return -1;
   }
  }
  return c - base + 10;
 }

 public final boolean equals(Object obj) {
  return (obj instanceof HttpUrl) && ((HttpUrl) obj).url.equals(this.url);
 }

 public final int hashCode() {
  return this.url.hashCode();
 }

 public final String toString() {
  return this.url;
 }

 public static final class HttpUrlBuilder {
  public String scheme;
  public String host;
  public int port = -1;
  public final ArrayList pathSegments;

  public HttpUrlBuilder() {
   ArrayList arrayList = new ArrayList();
   this.pathSegments = arrayList;
   // Starting with one empty segment makes the default path render as a single "/".
   arrayList.add("");
  }

  public final String toString() {
   int effectivePort;
   int defaultPort;
   StringBuilder sb = new StringBuilder();
   sb.append(this.scheme);
   sb.append("://");
   int indexOf = this.host.indexOf(58);
   // A host containing ':' is wrapped in brackets, the way IPv6 literals are written in URLs.
   if (indexOf != -1) {
    sb.append('[');
    sb.append(this.host);
    sb.append(']');
   } else {
    sb.append(this.host);
   }
   int builderPort = this.port;
   if (builderPort != -1) {
    effectivePort = this.port;
   } else if (this.scheme.equals("http")) {
    effectivePort = 80;
   } else if (this.scheme.equals("https")) {
    effectivePort = 443;
   } else {
    effectivePort = builderPort;
   }
   if (!this.scheme.equals("http")) {
    if (this.scheme.equals("https")) {
     defaultPort = 443;
    } else {
     defaultPort = -1;
    }
   } else {
    defaultPort = 80;
   }
   if (effectivePort != defaultPort) {
    sb.append(':');
    sb.append(effectivePort);
   }
   ArrayList segments = this.pathSegments;
   int size = segments.size();
   int index = 0;
   while (index < size) {
    sb.append('/');
    sb.append((String) segments.get(index));
    index++;
   }
   return sb.toString();
  }
 }
}
