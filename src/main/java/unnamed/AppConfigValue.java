/*
 * Holds one BigDecimal amount and six int parameters. Each guarded getter first runs decode to
 * build a string, interns it and passes it to ensureEnabled from BooleanGuard. Only after that
 * check returns does the getter read its field. The public constructor passes true to the guard's
 * constructor and the no-arg one passes false. getOffset is the only getter that catches the
 * guard's SpecificRequestException; it then falls back to a manifest metadata value. The static
 * counters and tables are shared by every instance and thread, and the static initializer must
 * fill keyTable and byteTable before the first decode call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;

import app.data.error.SpecificRequestException;
import app.decode.Layout2;

/**
 * 应用配置项的数据模型：一个 BigDecimal 值和若干整型参数。<br/>
 * 由于此类继承自 {@link BooleanGuard}，各 getter 在返回前都会先经过 ensureEnabled 校验，
 * 校验未通过时抛出异常而非静默返回默认值。
 */
public final class AppConfigValue extends BooleanGuard<AppConfigValue> {

  // ---- 解码用的静态状态 ----
  public static char[] keyTable;
  /**
   * Character that decode passes through the same reflected conversion as keyTable; the result is
   * used as the row width of the lookup grid.
   */
  public static char keyChar;
  /**
   * Delta source for decodeBytes; the static initializer replaces the null with an array through
   * initBytes.
   */
  public static byte[] byteTable = null;
  /**
   * Counters written only by decode; each step adds a constant to a value already in 0..127 and
   * reduces it modulo 128, so both stay non-negative.
   */
  public static int decodeStateA;
  public static int decodeStateB;
  /**
   * Counters advanced by every getter; being static, they are shared by all instances and are not
   * synchronized.
   */
  public static int stateA;
  public static int stateB;

  /** 当前配置值（BigDecimal）。 */
  public final BigDecimal amount;
  /** 分母（构造时 0 被替换为 1）。 */
  public final int divisor;
  public final int offset;
  public final int minValue;
  public final int maxValue;
  public final int step;
  public final int defaultValue;

  static {
    // initBytes and initKeys run here, before any method that calls decode or decodeBytes can run.
    initBytes();
    decodeStateA = 0;
    decodeStateB = 1;
    stateA = 0;
    stateB = 1;
    initKeys();
    TextUtils.indexOf("", '0');
    android.os.Process.myTid();
    ExpandableListView.getPackedPositionForChild(0, 0);
    TextUtils.getTrimmedLength("");
    ViewConfiguration.getDoubleTapTimeout();
    TextUtils.indexOf("", '0');
    // Worked value: stateB was just set to 1, so counter is 74 and stateA becomes 74.
    int counter = stateB + 73;
    stateA = counter % 128;
    int parity = counter % 2;
  }

  /**
   * 构造方法：初始化所有字段。
   *
   * @param amount       当前配置值（BigDecimal）
   * @param divisor      分母（0则被替换为1）
   * @param offset       偏移
   * @param minValue     最小值
   * @param maxValue     最大值
   * @param step         步长
   * @param defaultValue 默认值
   */
  public AppConfigValue(final BigDecimal amount, final int divisor, final int offset,
                        final int minValue, final int maxValue, final int step,
                        final int defaultValue) {
    // Passes true to the guard, so this instance reaches ensureEnabled with the guard's enabled
    // flag set.
    super(true);
    this.amount = amount;
    // divisor 为 0 时替换为 1
    this.divisor = divisor == 0 ? 1 : divisor;
    this.offset = offset;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.step = step;
    this.defaultValue = defaultValue;
    // The returned instance is discarded.
    EntryRegistry.getInstance();
  }

  /**
   * 未启用的空实例，所有字段为 0 或 null。
   */
  public AppConfigValue() {
    // Passes false to the guard; amount is null here, so callers that get past the guard must
    // handle a null amount.
    super(false);
    amount = null;
    divisor = 0;
    offset = 0;
    minValue = 0;
    maxValue = 0;
    step = 0;
    defaultValue = 0;
  }

  // ---- 以下 getter 方法均先通过 ensureEnabled 进行检查（由 BooleanGuard 继承） ----

  /**
   * 获取当前配置值（受 Guard 保护）。
   *
   * @return 配置值（BigDecimal）
   * @throws SpecificRequestException 若校验未通过
   */
  public final BigDecimal getAmount() throws SpecificRequestException {
    // Worked value: on the first call stateB is 1, so counter is 120 and stateA becomes 120.
    int counter = stateB + 119;
    stateA = counter % 128;
    int parity = counter % 2;
    // View.resolveSizeAndState(0, 0, 0) yields 0, so key is 121. Thread priorities lie in -20..19,
    // so priority + 20 is below 64 and the shift gives 0, making length 26.
    byte key = (byte) (View.resolveSizeAndState(0, 0, 0) + 121);
    int length = 26 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
    Object[] out = new Object[1];
    decode(key, "",
        length, out);
    // If ensureEnabled throws, the method exits here and amount is never read.
    ensureEnabled(((String) out[0]).intern());
    int next = stateA + 79;
    stateB = next % 128;
    int nextParity = next % 2;
    BigDecimal value = this.amount;
    if (nextParity == 0) {
      int trap = 53 / 0;
    }
    return value;
  }

  /**
   * 获取最大值（受 Guard 保护）。
   *
   * @return 最大值
   * @throws SpecificRequestException 若校验未通过
   */
  public final int getMaxValue() throws SpecificRequestException {
    // The parity of the counter selects which of the two key and length computations feeds decode.
    int counter = stateA + 49;
    stateB = counter % 128;
    Object result;
    if (counter % 2 == 0) {
      byte key = (byte) (1 << View.getDefaultSize(1, 1));
      int length = 124 - (ViewConfiguration.getScrollBarFadeDuration() - 56);
      Object[] out = new Object[1];
      decode(key, "",
          length, out);
      result = out[0];
    } else {
      byte key = (byte) (121 - View.getDefaultSize(0, 0));
      // The fade duration shifted right by 16 is 0 for any duration below 65536 ms, giving length
      // 26.
      int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
      Object[] out = new Object[1];
      decode(key, "",
          length, out);
      result = out[0];
    }
    // Both branches hand their decoded string to ensureEnabled, so the check does not depend on
    // which branch ran.
    ensureEnabled(((String) result).intern());
    int next = stateA + 53;
    stateB = next % 128;
    int parity = next % 2;
    return this.maxValue;
  }

  /**
   * 返回 {@link #getDivisor()}；校验未通过时改为解析 {@link MetaDataReader} 读出的值，
   * 读取时包名找不到则返回 60。
   *
   * @param context Android 上下文
   * @return 整数配置值
   */
  public final int getOffset(final Context context) {
    // The value returned comes from getDivisor, not from the offset field.
    int counter = stateB + 25;
    stateA = counter % 128;
    int parity = counter % 2;
    int value;
    try {
      // Any SpecificRequestException from the guard switches to the metadata path below.
      value = getDivisor();
    } catch (final SpecificRequestException guardError) {
      Logger3.log();
      try {
        byte key = (byte) (android.os.Process.getGidForName("") + 115);
        int length = Color.alpha(0) + 35;
        Object[] out = new Object[1];
        decode(key, "",
            length, out);
        // The metadata string must be a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException, which this method does not catch.
        return Integer.parseInt(MetaDataReader.read(context, ((String) out[0]).intern()));
      } catch (PackageManager.NameNotFoundException e) {
        Logger3.log();
        // Returns 60 when the package manager reports the name as not found.
        return 60;
      }
    }
    // Reached only when getDivisor succeeded.
    int next = stateA + 13;
    stateB = next % 128;
    int nextParity = next % 2;
    return value;
  }

  /**
   * 获取分母值（受 Guard 保护）。
   *
   * @return 分母（0已被构造函数替换为1）
   * @throws SpecificRequestException 若校验未通过
   */
  public final int getDivisor() throws SpecificRequestException {
    int counter = stateB + 39;
    stateA = counter % 128;
    Object result;
    if (counter % 2 != 0) {
      byte key = (byte) (4 / View.getDefaultSize(0, 1));
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // The timeout's sign is used as the shift: with a positive timeout the shift is 1 and length
      // becomes 95 >>> 1 = 47.
      int length = 95 >>> (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
      Object[] out = new Object[1];
      decode(key, "",
          length, out);
      result = out[0];
    } else {
      byte key = (byte) (121 - View.getDefaultSize(0, 0));
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // With a positive timeout the sign term is 1, so length is 26.
      int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25;
      Object[] out = new Object[1];
      decode(key, "",
          length, out);
      result = out[0];
    }
    ensureEnabled(((String) result).intern());
    int next = stateB + 5;
    stateA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    // For instances built with the public constructor this is never 0, because that constructor
    // replaces 0 with 1.
    return this.divisor;
  }

  /**
   * 获取默认值（受 Guard 保护）。
   *
   * @return 默认值
   * @throws SpecificRequestException 若校验未通过
   */
  public final int getDefaultValue() throws SpecificRequestException {
    int counter = stateA + 113;
    stateB = counter % 128;
    int parity = counter % 2;
    // TextUtils.indexOf("", "") returns 0, so key is 121. PointF.length(0, 0) is 0, so the sign
    // term is 0 and length is 26.
    byte key = (byte) (121 - TextUtils.indexOf("", ""));
    float distance = PointF.length(0.0F, 0.0F);
    int length = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 26;
    Object[] out = new Object[1];
    decode(key, "",
        length, out);
    ensureEnabled(((String) out[0]).intern());
    int next = stateA + 57;
    stateB = next % 128;
    int nextParity = next % 2;
    return this.defaultValue;
  }

  /**
   * Sets both values that decode reads: keyTable as the character grid and keyChar as the source
   * of the width.
   */
  public static void initKeys() {
    keyTable = new char[]{};
    keyChar = '\ua6fb';
  }

  public static void initBytes() {
    byteTable = new byte[]{};
  }

  /**
   * 解码字符串：先经反射映射字符表，再按字符对查表替换，最后做掩码，结果写入 out[0]。
   */
  public static void decode(byte key, String data, int length, Object[] out) {
    // The whole body is wrapped so that any Throwable raised by the reflective calls leaves
    // through rethrow, and no checked exception has to be declared.
    try {
      int counter = decodeStateB + 27;
      int next = counter % 128;
      decodeStateA = next;
      if (counter % 2 != 0) {
        throw null;
      }
      next += 101;
      decodeStateB = next % 128;
      int parity = next % 2;
      // The pair loop reads input[index + 1] for indexes up to limit - 1, so data must hold at
      // least limit characters.
      char[] input = data.toCharArray();
      Layout2 state = new Layout2();
      // When keyTable is null, the mapping step is skipped and table stays null.
      char[] table = keyTable;
      if (table != null) {
        int tableLength = table.length;
        char[] mapped = new char[tableLength];
        int tableCounter = decodeStateB + 115;
        decodeStateA = tableCounter % 128;
        int tableParity = tableCounter % 2;
        // Each table character is passed through a static method taking an int and returning a
        // Character. The method is loaded by reflection once, then cached under an int key in
        // ReflectionCache.methodCache.
        for (int slot = 0; slot < tableLength; slot++) {
          char original = table[slot];
          char converted;
          try {
            Object[] args = {(int) original};
            HashMap cache = ReflectionCache.methodCache;
            Object method = cache.get(2140928808);
            if (method == null) {
              int classIndex = 320 - TextUtils.indexOf("", '0', 0);
              char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 65253);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class target = (Class) ReflectionCache.loadClass(classKey, classIndex,
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10);
              byte nameKey = (byte) 0;
              byte nameLength = (byte) nameKey;
              Object[] name = new Object[1];
              decodeBytes(nameKey, nameLength, (byte) nameLength, name);
              method = target.getMethod((String) name[0], int.class);
              cache.put(2140928808, method);
            }
            // invoke with a null receiver requires the reflected method to be static.
            converted = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[slot] = converted;
        }
        table = mapped;
      }
      char keyValue = keyChar;
      char width;
      try {
        Object[] args = {(int) keyValue};
        HashMap cache = ReflectionCache.methodCache;
        // This uses the same cache key as the table mapping, so whichever lookup runs first loads
        // the method and the other reuses it.
        Object method = cache.get(2140928808);
        if (method == null) {
          int classIndex = 321 - TextUtils.indexOf("", "");
          char classKey = (char) (65253 - Color.alpha(0));
          float distance = PointF.length(0.0F, 0.0F);
          Class target = (Class) ReflectionCache.loadClass(classKey, classIndex,
              (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 11);
          byte nameKey = (byte) 0;
          byte nameLength = (byte) nameKey;
          Object[] name = new Object[1];
          decodeBytes(nameKey, nameLength, (byte) nameLength, name);
          method = target.getMethod((String) name[0], int.class);
          cache.put(2140928808, method);
        }
        width = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // For an odd length the last character is handled alone and the pairs cover the even prefix.
      // For example, length 7 in the else branch gives limit 6: output[6] = input[6] - key, and
      // pairs start at 0, 2 and 4.
      char[] output = new char[length];
      int limit;
      if (length % 2 != 0) {
        int oddCounter = decodeStateB + 87;
        decodeStateA = oddCounter % 128;
        if (oddCounter % 2 != 0) {
          limit = length + 77;
          output[limit] = (char) (input[limit] % key);
        } else {
          limit = length - 1;
          output[limit] = (char) (input[limit] - key);
        }
      } else {
        limit = length;
      }
      // Layout2 state carries the current index, the two characters and their rows and columns
      // between the reflected calls. The row and column fields read afterwards are taken from
      // state.
      if (limit > 1) {
        state.index = 0;
        while (true) {
          int index = state.index;
          if (index >= limit) {
            break;
          }
          int pairCounter = decodeStateA + 3;
          decodeStateB = pairCounter % 128;
          // This branch and the equal-pair branch below only subtract key from each character. For
          // example, 'd','d' with key 3 become 'a','a'.
          if (pairCounter % 2 == 0) {
            state.secondChar = state.firstChar = input[index];
            output[index] = (char) (state.firstChar - key);
            index++;
            output[index] = (char) (state.secondChar - key);
          } else if ((state.firstChar = input[index]) != (state.secondChar = input[index + 1])) {
            HashMap cache;
            int firstResult;
            try {
              Object[] args = new Object[13];
              args[12] = state;
              args[11] = (int) width;
              args[10] = state;
              args[9] = state;
              args[8] = (int) width;
              args[7] = state;
              args[6] = state;
              args[5] = (int) width;
              args[4] = state;
              args[3] = state;
              args[2] = (int) width;
              args[1] = state;
              args[0] = state;
              cache = ReflectionCache.methodCache;
              Object method = cache.get(380258694);
              if (method == null) {
                int classIndex = 578 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Class target = (Class) ReflectionCache.loadClass((char) (View.resolveSize(0, 0) + 15048), classIndex,
                    11 - Drawable.resolveOpacity(0, 0));
                Class[] types = new Class[13];
                types[0] = Object.class;
                types[1] = Object.class;
                Class<Integer> intType = int.class;
                types[2] = intType;
                types[3] = Object.class;
                types[4] = Object.class;
                types[5] = intType;
                types[6] = Object.class;
                types[7] = Object.class;
                types[8] = intType;
                types[9] = Object.class;
                types[10] = Object.class;
                types[11] = intType;
                types[12] = Object.class;
                method = target.getMethod("", types);
                cache.put(380258694, method);
              }
              firstResult = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int col = state.secondCol;
            // When the first call's result equals the second column, a second reflected call gives
            // the table index for the first output character. The second character comes from
            // secondRow * width + secondCol.
            if (firstResult == col) {
              int secondResult;
              try {
                Object[] args = new Object[11];
                args[10] = state;
                args[9] = (int) width;
                args[8] = state;
                args[7] = (int) width;
                args[6] = (int) width;
                args[5] = state;
                args[4] = state;
                args[3] = (int) width;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = cache.get(325312979);
                if (method == null) {
                  int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 29;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class target = (Class) ReflectionCache.loadClass((char) (21331
                          - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                      classIndex, TextUtils.indexOf("", "", 0, 0) + 10);
                  Class[] types = new Class[11];
                  types[0] = Object.class;
                  types[1] = Object.class;
                  Class<Integer> intType = int.class;
                  types[2] = intType;
                  types[3] = intType;
                  types[4] = Object.class;
                  types[5] = Object.class;
                  types[6] = intType;
                  types[7] = intType;
                  types[8] = Object.class;
                  types[9] = intType;
                  types[10] = Object.class;
                  method = target.getMethod("", types);
                  cache.put(325312979, method);
                }
                secondResult = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              int secondIndex = state.secondRow * width + state.secondCol;
              int position = state.index;
              output[position] = table[secondResult];
              output[position + 1] = table[secondIndex];
            } else {
              int firstRow = state.firstRow;
              int secondRow = state.secondRow;
              // Same row: both columns are replaced through IndexMath.shift and written back into
              // state, then both characters are read from that row.
              if (firstRow == secondRow) {
                int rowCounter = decodeStateB + 63;
                decodeStateA = rowCounter % 128;
                int rowParity = rowCounter % 2;
                int firstCol = state.firstCol = IndexMath.shift(state.firstCol, width, 1, width);
                int secondCol = state.secondCol = IndexMath.shift(col, width, 1, width);
                int position = state.index;
                output[position] = table[firstRow * width + firstCol];
                output[position + 1] = table[secondRow * width + secondCol];
              } else {
                int secondIndex = secondRow * width + state.firstCol;
                int position = state.index;
                output[position] = table[firstRow * width + col];
                output[position + 1] = table[secondIndex];
                int swapCounter = decodeStateA + 1;
                decodeStateB = swapCounter % 128;
                int swapParity = swapCounter % 2;
              }
            }
          } else {
            output[index] = (char) (state.firstChar - key);
            index++;
            output[index] = (char) (state.secondChar - key);
          }
          // The index always advances by two, whichever branch handled the pair.
          state.index += 2;
        }
      }
      // Final pass over every output position. In the branch taken on an odd counter, each
      // character is XORed with a fixed 16-bit value and the cursor moves by one.
      int cursor = 0;
      while (cursor < length) {
        int maskCounter = decodeStateA + 89;
        decodeStateB = maskCounter % 128;
        if (maskCounter % 2 == 0) {
          output[cursor] |= 0x3577;
          cursor += 81;
          continue;
        }
        output[cursor] ^= 0x359a;
        cursor++;
      }
      // Callers cast out[0] to String and intern it.
      out[0] = new String(output);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * 由 byteTable 累加生成字节串，结果写入 out[0]。
   */
  public static void decodeBytes(int offsetSeed, short lengthSeed, short valueSeed, Object[] out) {
    // With lengthSeed 0 the size is 1, so the loop stores a single byte and returns before it
    // reads byteTable.
    int size = lengthSeed * 3 + 1;
    int value = valueSeed * 2 + 107;
    int readIndex = offsetSeed * 2 + 4;
    byte[] bytes = new byte[size];
    byte[] source = AppConfigValue.byteTable;
    int position;
    if (source == null) {
      readIndex++;
      position = 0;
      value = size + value;
    } else {
      position = 0;
    }
    // Each byte after the first is the previous value plus the next delta from byteTable,
    // truncated to a byte.
    while (true) {
      int nextPosition = position + 1;
      bytes[position] = (byte) value;
      if (nextPosition == size) {
        // The hibyte constructor sets every char's high byte to 0 and its low byte from the byte,
        // with no charset decoding.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[readIndex];
      readIndex++;
      position = nextPosition;
      value = delta + value;
    }
  }

  /**
   * The cast to T is erased, so a checked Throwable is thrown without being declared. The
   * RuntimeException return type lets callers write throw rethrow(...), but the method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
