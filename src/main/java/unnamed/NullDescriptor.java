/*
 * Converts DateStampTask requests and TimestampTracker responses to and from JsonObject2 on top of
 * DescriptorSerializer. Each public override delegates to a helper that runs the superclass
 * conversion first and then adds or reads extra fields: a tag string for requests, and the
 * selectedAt and updatedAt times, as epoch milliseconds, for responses. The JSON keys and values
 * those helpers use are built at run time by decodeString, which mixes xor keys and a character
 * table with helper methods loaded by reflection and cached in ReflectionCache.methodCache. Most
 * methods also step the shared static counters methodCountA and methodCountB, each time setting
 * one to (the other plus a constant) % 128 and branching on the parity of that sum.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ParseException;
import app.decode.Cell;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.HashMap;

public final class NullDescriptor extends DescriptorSerializer {
   /**
    * Byte table read by decodeAsciiBytes; the static initializer sets it before any decoding can
    * run.
    */
   public static byte[] encodedBytes = null;
   /**
    * Counter paired with methodCountB; methods alternate between them, so every call changes the
    * state seen by the next one.
    */
   public static int methodCountA;
   /**
    * Counter pair that decodeString steps, in the same way as methodCountA and methodCountB.
    */
   public static int floatVersionMarker;
   public static int shortVersionMarker;
   public static int methodCountB;
   /**
    * Xor keys that decodeString combines into each output char after unmasking each with the same
    * 64-bit constant.
    */
   public static char xorKeyChar;
   public static int xorKeyInt;
   public static long xorKeyLong;

   static {
      // The byte table and the keys are both set here, before any other method can reach
      // decodeString or decodeAsciiBytes.
      initEncodedBytes();
      floatVersionMarker = 0;
      shortVersionMarker = 1;
      methodCountA = 0;
      methodCountB = 1;
      initKeys();
      MotionEvent.axisFromString("");
      ExpandableListView.getPackedPositionGroup(0L);
      // methodCountB is 1 at this point, so step is 122, methodCountA becomes 122 % 128 = 122, and
      // since 122 is even the branch below is skipped.
      int step = methodCountB + 121;
      methodCountA = step % 128;
      if (step % 2 != 0) {
         int unused = 52 / 0;
      }

   }

   /**
    * Decodes two strings and interns them; neither result is kept in a field.
    */
   public NullDescriptor() {
      float complexValue = TypedValue.complexToFloat(0);
      // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and firstKey is 45342.
      char firstKey = (char)((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 45342);
      // Shifting right by 16 drops the low 16 bits, so any timeout below 65536 gives an offset of
      // 0.
      int firstOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
      Object[] firstResult = new Object[1];
      decodeString(firstKey, firstOffset, "", "", firstResult);
      ((String)firstResult[0]).intern();
      float pointLength = PointF.length(0.0F, 0.0F);
      // PointF.length(0, 0) is 0.0, so the sign term and secondKey are both 0.
      char secondKey = (char)(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      int secondOffset = View.MeasureSpec.getSize(0);
      Object[] secondResult = new Object[1];
      decodeString(secondKey, secondOffset, "", "", secondResult);
      ((String)secondResult[0]).intern();
   }

   public static void initEncodedBytes() {
      encodedBytes = new byte[]{};
   }

   public static void initKeys() {
      xorKeyChar = '\ub525';
      xorKeyInt = 10269989;
      xorKeyLong = 7122542630376783007L;
   }

   public static DateStampTask newRequest(String first, String second, boolean flag) {
      // After building the task, methodCountA is set to (methodCountB + 49) % 128.
      DateStampTask task = new DateStampTask(first, second, flag);
      int step = methodCountB + 49;
      methodCountA = step % 128;
      if (step % 2 != 0) {
         int unused = 10 / 0;
      }

      return task;
   }

   public static TimestampTracker newResponseWriter(ChannelConfig config, short code) {
      // The first constructor argument is always false here; the caller only chooses config and
      // code.
      TimestampTracker tracker = new TimestampTracker(false, config, code);
      int step = methodCountA + 107;
      methodCountB = step % 128;
      if (step % 2 == 0) {
         int unused = 94 / 0;
      }

      return tracker;
   }

   // Decodes an obfuscated string with reflectively loaded helpers; the result goes to result[0]
   public static void decodeString(char key, int offset, String data, String seed, Object[] result) {
      try {
         // decodeString steps floatVersionMarker and shortVersionMarker rather than the
         // methodCount pair.
         char[] seedChars = seed.toCharArray();
         int step = floatVersionMarker + 125;
         shortVersionMarker = step % 128;
         int parity = step % 2;
         char[] dataChars = data.toCharArray();
         char[] tableChars = "".toCharArray();
         Cell cell = new Cell();
         int seedLength = seedChars.length;
         char[] state = new char[seedLength];
         int tableLength = tableChars.length;
         char[] table = new char[tableLength];
         System.arraycopy(seedChars, 0, state, 0, seedLength);
         System.arraycopy(tableChars, 0, table, 0, tableLength);
         // The key changes state[0] and the offset is added to table[2] before the loop, so both
         // parameters reach every later char through the feedback at the end of each pass.
         state[0] ^= key;
         table[2] += (char)offset;
         int dataLength = dataChars.length;
         char[] decoded = new char[dataLength];
         cell.index = 0;
         // cell.index doubles as the loop counter and as input to the reflected helpers, which
         // receive the same Cell object.
         while (cell.index < dataLength) {
            int loopStep = shortVersionMarker + 87;
            floatVersionMarker = loopStep % 128;
            int loopParity = loopStep % 2;
            HashMap cache;
            int firstIndex;
            try {
               Object[] args = {cell};
               cache = ReflectionCache.methodCache;
               // Each helper Method is looked up once under a fixed int id and cached, so loading
               // the class and decoding the method name only happen the first time that id is
               // missing.
               Object method = cache.get(373875540);
               if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int classId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 393;
                  char classKey = (char)(Drawable.resolveOpacity(0, 0) + 30685);
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class owner = (Class)ReflectionCache.loadClass(classKey, classId, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 10);
                  byte zero = (byte)0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  // All seeds are 0 apart from the last, so decodeAsciiBytes returns a one-char
                  // name; that name is the method looked up on the loaded class.
                  decodeAsciiBytes(zeroCopy, zero, (byte)(zeroCopy | 6), name);
                  method = owner.getMethod((String)name[0], Object.class);
                  cache.put(373875540, method);
               }

               // The first helper returns an index into table.
               firstIndex = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps exceptions thrown by the helper; when a cause is present it
               // is rethrown in place of the wrapper, otherwise the caught throwable itself is
               // rethrown.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            int secondIndex;
            try {
               Object[] args = {cell};
               Object method = cache.get(-219812004);
               if (method == null) {
                  int classId = Color.argb(0, 0, 0, 0) + 235;
                  Class owner = (Class)ReflectionCache.loadClass((char)(android.os.Process.myPid() >> 22), classId, 11 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte zero = (byte)0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  decodeAsciiBytes(zeroCopy, zero, (byte)(zeroCopy | 7), name);
                  method = owner.getMethod((String)name[0], Object.class);
                  cache.put(-219812004, method);
               }

               // The second helper returns an index used into both state and table.
               secondIndex = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // cell.index % 4 means only the first four state entries are used here, whatever the
            // seed length.
            int mixed = state[cell.index % 4] * 32718;
            char tableChar = table[firstIndex];
            try {
               Object[] args = new Object[3];
               args[2] = (int)tableChar;
               args[1] = mixed;
               args[0] = cell;
               Object method = cache.get(-2012965619);
               if (method == null) {
                  int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 277;
                  char classKey = (char)(-16777216 - Color.rgb(0, 0, 0));
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class owner = (Class)ReflectionCache.loadClass(classKey, classId, 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                  byte zero = (byte)0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  decodeAsciiBytes(zeroCopy, zero, (byte)(zeroCopy + 3), name);
                  String methodName = (String)name[0];
                  Class[] parameterTypes = new Class[3];
                  parameterTypes[0] = Object.class;
                  parameterTypes[2] = parameterTypes[1] = int.class;
                  method = owner.getMethod(methodName, parameterTypes);
                  cache.put(-2012965619, method);
               }

               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // state[secondIndex] must be read here, before it is overwritten with cell.value
            // below.
            int mixedSecond = state[secondIndex] * 32718;
            char tableCharSecond = table[firstIndex];
            char nextChar;
            try {
               Object[] args = new Object[2];
               args[1] = (int)tableCharSecond;
               args[0] = mixedSecond;
               Object method = cache.get(-458054586);
               if (method == null) {
                  int classId = 321 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                  Class owner = (Class)ReflectionCache.loadClass((char)(TextUtils.getCapsMode("", 0, 0) + 65253), classId, 11 - View.getDefaultSize(0, 0));
                  byte zero = (byte)0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  decodeAsciiBytes(zeroCopy, zero, (byte)zeroCopy, name);
                  String methodName = (String)name[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = owner.getMethod(methodName, parameterTypes);
                  cache.put(-458054586, method);
               }

               // The fourth helper maps the two ints to the next table char.
               nextChar = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // Table and state are both overwritten at secondIndex, so each output char depends on
            // the chars decoded before it.
            table[secondIndex] = nextChar;
            char stateChar = state[secondIndex] = cell.value;
            int index = cell.index;
            // Each output char is the new state char xored with the input char and the three
            // unmasked keys; the cast to char keeps only the low 16 bits of the long result.
            decoded[index] = (char)(int)(stateChar ^ dataChars[index] ^ (xorKeyLong ^ 0xa51c3bdb009cb525L) ^ (int)(xorKeyInt ^ 0xa51c3bdb009cb525L) ^ (char)(int)(xorKeyChar ^ 0xa51c3bdb009cb525L));
            cell.index = index + 1;
         }

         result[0] = new String(decoded);
      } catch (Throwable e) {
         // rethrow lets checked throwables leave a method that declares none.
         throw rethrow(e);
      }
   }

   // Builds a string from the encoded byte table; the result goes to result[0]
   public static void decodeAsciiBytes(int offsetSeed, short lengthSeed, short valueSeed, Object[] result) {
      // Every caller passes 0 for offsetSeed and lengthSeed, giving length 1 - 0 = 1 and position
      // 3 - 0 = 3; the first byte is then 116 minus valueSeed.
      int length = 1 - lengthSeed * 2;
      int position = 3 - offsetSeed * 4;
      int value = 116 - valueSeed;
      byte[] bytes = new byte[length];
      byte[] source = encodedBytes;
      int index;
      if (source == null) {
         // With a null table the start value becomes length minus the value.
         value = length + -value;
         index = 0;
      } else {
         index = 0;
      }

      while(true) {
         int next = index + 1;
         bytes[index] = (byte)value;
         ++position;
         // With length 1 this check passes on the first pass, so the method returns before reading
         // from source.
         if (next == length) {
            // This String constructor takes each byte as the low 8 bits of a char and uses 0 as
            // the high byte.
            result[0] = new String(bytes, 0);
            return;
         }

         // Each later byte is the previous value minus a table byte; position was already
         // advanced, so with offsetSeed 0 the first byte read is source[4].
         value += -source[position];
         index = next;
      }
   }

   @Override
   public final JsonObject2 writeRequest(AbstractNotificationProvider request) throws ParseException {
      int step = methodCountA + 93;
      methodCountB = step % 128;
      int parity = step % 2;
      JsonObject2 json = writeRequestHeaders((DateStampTask)request);
      if (parity == 0) {
         int unused = 78 / 0;
      }

      int nextStep = methodCountB + 107;
      methodCountA = nextStep % 128;
      if (nextStep % 2 != 0) {
         int unused = 95 / 0;
      }

      return json;
   }

   @Override
   public final BaseCodec readResponse(JsonObject2 json) throws ParseException {
      int step = methodCountB + 19;
      methodCountA = step % 128;
      if (step % 2 != 0) {
         readResponseHeaders(json);
         throw null;
      } else {
         return readResponseHeaders(json);
      }
   }

   @Override
   public final AbstractNotificationProvider createRequest(String first, String second, boolean flag) {
      int step = methodCountB + 43;
      methodCountA = step % 128;
      DateStampTask task;
      if (step % 2 != 0) {
         task = newRequest(first, second, flag);
         int unused = 35 / 0;
      } else {
         task = newRequest(first, second, flag);
      }

      int nextStep = methodCountA + 105;
      methodCountB = nextStep % 128;
      if (nextStep % 2 == 0) {
         throw null;
      } else {
         return task;
      }
   }

   @Override
   public final BaseCodec createResponse(ChannelConfig config, short code) {
      int step = methodCountA + 29;
      methodCountB = step % 128;
      int parity = step % 2;
      TimestampTracker tracker = newResponseWriter(config, code);
      int nextStep = methodCountB + 13;
      methodCountA = nextStep % 128;
      if (nextStep % 2 != 0) {
         int unused = 65 / 0;
      }

      return tracker;
   }

   @Override
   public final Protocol.Mode getProtocolVersion() {
      int step = methodCountA + 41;
      methodCountB = step % 128;
      int parity = step % 2;
      Protocol.Mode mode = Protocol.Mode.DEFAULT;
      int nextStep = methodCountA + 91;
      methodCountB = nextStep % 128;
      if (nextStep % 2 == 0) {
         int unused = 55 / 0;
      }

      return mode;
   }

   @Override
   public final JsonObject2 readResponseStatus(BaseCodec codec) throws ParseException {
      int step = methodCountB + 15;
      methodCountA = step % 128;
      int parity = step % 2;
      JsonObject2 json = writeResponseHeaders((TimestampTracker)codec);
      int nextStep = methodCountA + 99;
      methodCountB = nextStep % 128;
      int nextParity = nextStep % 2;
      return json;
   }

   @Override
   public final JsonObject2 writeResponseBody(DecodingTask task) throws ParseException {
      int step = methodCountA + 103;
      methodCountB = step % 128;
      int parity = step % 2;
      TimestampTracker tracker = (TimestampTracker)task;
      if (parity == 0) {
         writeResponseHeaders(tracker);
         throw null;
      }

      JsonObject2 json = writeResponseHeaders(tracker);
      int nextStep = methodCountB + 77;
      methodCountA = nextStep % 128;
      int nextParity = nextStep % 2;
      return json;
   }

   @Override
   public final AbstractNotificationProvider readRequest(JsonObject2 json) throws ParseException {
      int step = methodCountB + 59;
      methodCountA = step % 128;
      int parity = step % 2;
      DateStampTask task = readRequestHeaders(json);
      if (parity != 0) {
         int unused = 97 / 0;
      }

      int nextStep = methodCountB + 21;
      methodCountA = nextStep % 128;
      if (nextStep % 2 != 0) {
         throw null;
      }

      return task;
   }

   @Override
   public final DecodingTask readResponseBody(JsonObject2 json) throws ParseException {
      int step = methodCountB + 103;
      methodCountA = step % 128;
      int parity = step % 2;
      TimestampTracker tracker = readResponseHeaders(json);
      int nextStep = methodCountA + 109;
      methodCountB = nextStep % 128;
      if (nextStep % 2 == 0) {
         throw null;
      } else {
         return tracker;
      }
   }

   /**
    * Writes the superclass fields first, then one entry whose key is task.tag and whose value is a
    * decoded string.
    */
   public final JsonObject2 writeRequestHeaders(DateStampTask task) throws ParseException {
      int step = methodCountB + 43;
      methodCountA = step % 128;
      int parity = step % 2;
      JsonObject2 json = super.writeRequest(task);
      char key = (char)(KeyEvent.getMaxKeyCode() >> 16);
      int offset = View.combineMeasuredStates(0, 0);
      Object[] result = new Object[1];
      decodeString(key, offset, "", "", result);
      String value = ((String)result[0]).intern();
      // Steps DateStampTask's own static counters offsetA and offsetB in the same alternating way.
      int taskStep = DateStampTask.offsetA + 69;
      int offsetValue = DateStampTask.offsetB = taskStep % 128;
      int taskParity = taskStep % 2;
      String tag = task.tag;
      int nextTaskStep = offsetValue + 51;
      DateStampTask.offsetA = nextTaskStep % 128;
      if (nextTaskStep % 2 != 0) {
         throw null;
      }

      json.putValue(tag, value);
      int nextStep = methodCountB + 105;
      methodCountA = nextStep % 128;
      int nextParity = nextStep % 2;
      return json;
   }

   public final DateStampTask readRequestHeaders(JsonObject2 json) throws ParseException {
      int step = methodCountA + 39;
      methodCountB = step % 128;
      int parity = step % 2;
      // The superclass builds the object, and it is cast to DateStampTask before the tag is set.
      DateStampTask task = (DateStampTask)super.readRequest(json);
      char key = (char)TextUtils.indexOf("", "", 0, 0);
      int offset = TextUtils.indexOf("", "", 0);
      Object[] result = new Object[1];
      decodeString(key, offset, "", "", result);
      // The tag is read as the string stored under a decoded key.
      task.setTag(json.getString(((String)result[0]).intern()));
      int nextStep = methodCountB + 23;
      methodCountA = nextStep % 128;
      int nextParity = nextStep % 2;
      return task;
   }

   /**
    * Writes the superclass fields, then adds selectedAt and updatedAt as epoch milliseconds only
    * when each is non-null, so a null time leaves its key out of the JSON.
    */
   public final JsonObject2 writeResponseHeaders(TimestampTracker tracker) throws ParseException {
      int step = methodCountB + 1;
      methodCountA = step % 128;
      if (step % 2 != 0) {
         super.writeResponseBody(tracker);
         tracker.getSelectedAt();
         throw null;
      } else {
         JsonObject2 json = super.writeResponseBody(tracker);
         if (tracker.getSelectedAt() != null) {
            int innerStep = methodCountB + 89;
            methodCountA = innerStep % 128;
            int innerParity = innerStep % 2;
            char key = (char)(45341 - (byte)KeyEvent.getModifierMetaStateMask());
            int offset = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] result = new Object[1];
            decodeString(key, offset, "", "", result);
            json.putLong(((String)result[0]).intern(), tracker.getSelectedAt().getTime());
            int nextStep = methodCountB + 13;
            methodCountA = nextStep % 128;
            int nextParity = nextStep % 2;
         }

         if (tracker.getUpdatedAt() != null) {
            int innerStep = methodCountA + 53;
            methodCountB = innerStep % 128;
            Object decodedKey;
            // Both branches decode the updatedAt key; they differ only in how the offset passed to
            // decodeString is computed.
            if (innerStep % 2 == 0) {
               char key = (char)ExpandableListView.getPackedPositionGroup(0L);
               long packedPosition = ExpandableListView.getPackedPositionForChild(0, 1);
               int offset = -1 << (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
               Object[] result = new Object[1];
               decodeString(key, offset, "", "", result);
               decodedKey = result[0];
            } else {
               char key = (char)ExpandableListView.getPackedPositionGroup(0L);
               long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
               int offset = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
               Object[] result = new Object[1];
               decodeString(key, offset, "", "", result);
               decodedKey = result[0];
            }

            json.putLong(((String)decodedKey).intern(), tracker.getUpdatedAt().getTime());
         }

         return json;
      }
   }

   /**
    * Reads the superclass fields, then for each of the two time keys present in the JSON sets
    * selectedAt or updatedAt; an absent key leaves that field as the superclass left it.
    */
   public final TimestampTracker readResponseHeaders(JsonObject2 json) throws ParseException {
      int step = methodCountB + 59;
      methodCountA = step % 128;
      int parity = step % 2;
      TimestampTracker tracker = (TimestampTracker)super.readResponseBody(json);
      char key = (char)(Color.blue(0) + 45342);
      int offset = ViewConfiguration.getEdgeSlop() >> 16;
      Object[] result = new Object[1];
      decodeString(key, offset, "", "", result);
      // The key is decoded once for the presence check and again, with other arguments, to read
      // the value.
      if (json.containsKey(((String)result[0]).intern())) {
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         char valueKey = (char)((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45341);
         int valueOffset = (byte)KeyEvent.getModifierMetaStateMask() + 1;
         Object[] valueResult = new Object[1];
         decodeString(valueKey, valueOffset, "", "", valueResult);
         long time = json.getLongStrict(((String)valueResult[0]).intern()).longValue();
         // new Timestamp(long) takes epoch milliseconds, matching the getTime() values that
         // writeResponseHeaders stores.
         Timestamp timestamp = new Timestamp(time);
         // Steps TimestampTracker's static sequence counters before and after the field is set.
         int trackerStep = TimestampTracker.sequenceB + 31;
         int sequenceValue = TimestampTracker.sequenceA = trackerStep % 128;
         int trackerParity = trackerStep % 2;
         tracker.selectedAt = timestamp;
         int nextTrackerStep = sequenceValue + 111;
         TimestampTracker.sequenceB = nextTrackerStep % 128;
         if (nextTrackerStep % 2 == 0) {
            throw null;
         }

         int nextStep = methodCountA + 1;
         methodCountB = nextStep % 128;
         int nextParity = nextStep % 2;
      }

      char secondKey = (char)(-16777216 - Color.rgb(0, 0, 0));
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int secondOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
      Object[] secondResult = new Object[1];
      decodeString(secondKey, secondOffset, "", "", secondResult);
      if (json.containsKey(((String)secondResult[0]).intern())) {
         char valueKey = (char)(ImageFormat.getBitsPerPixel(0) + 1);
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         int valueOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
         Object[] valueResult = new Object[1];
         decodeString(valueKey, valueOffset, "", "", valueResult);
         long time = json.getLongStrict(((String)valueResult[0]).intern()).longValue();
         Timestamp timestamp = new Timestamp(time);
         int trackerStep = TimestampTracker.sequenceB + 107;
         int sequenceValue = TimestampTracker.sequenceA = trackerStep % 128;
         int trackerParity = trackerStep % 2;
         tracker.updatedAt = timestamp;
         int nextTrackerStep = sequenceValue + 113;
         TimestampTracker.sequenceB = nextTrackerStep % 128;
         int nextTrackerParity = nextTrackerStep % 2;
         int nextStep = methodCountB + 57;
         methodCountA = nextStep % 128;
         int nextParity = nextStep % 2;
      }

      return tracker;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
