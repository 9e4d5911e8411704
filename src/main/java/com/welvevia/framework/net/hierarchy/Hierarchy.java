/*
 * Decodes and encodes annotated class hierarchies to and from a bit stream by reflection. Fields
 * are handled in seq order, as built by Sequence, and each Sequenced gives the annotation kind,
 * width and options that apply. On read, a Keyed field's value picks the subclass registered for
 * it with @Key, or the @KeyUnknown fallback. Reading then continues into that subclass with the
 * same value map, so the most derived class is the one instantiated and every field gathered along
 * the way is set on it. On write, recursion climbs to the root superclass first, so fields come
 * out in the same superclass-first order, and the subclass's key is passed down to the Keyed
 * field.
 */
package com.welvevia.framework.net.hierarchy;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.codec.KlvMessageEncoder;
import com.welvevia.framework.net.klv.KlvMessage;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.reflections.Reflections;

public class Hierarchy {

   Table<Class<?>, Integer, Class<?>> subclasses = HashBasedTable.create();
   Map<Class<?>, Class<?>> keyUnknowns;

   public Hierarchy(Reflections reflections) {
      reflections.getTypesAnnotatedWith(Key.class, true).forEach(c -> {
         subclasses.put(c.getSuperclass(), c.getAnnotation(Key.class).value(), c);
      });
      // Collectors.toMap throws IllegalStateException if two @KeyUnknown classes share a
      // superclass.
      keyUnknowns = reflections.getTypesAnnotatedWith(KeyUnknown.class).stream()
            .collect(Collectors.toMap(Class::getSuperclass, Function.identity()));
   }

   /**
    * Collects the values for the whole keyed chain first, then builds the resolved class with its
    * no-arg constructor and assigns them; Strings are set directly and everything else goes
    * through setInt.
    */
   public Object read(final Class<?> type, final BitReader kv) {
      Map<Field, Object> values = new HashMap<>();
      final Class<?> returnedClass = read(type, kv, values);
      try {
         final Object instance = returnedClass.newInstance();
         for (Map.Entry<Field, Object> entry : values.entrySet()) {
            if (entry.getValue() instanceof String) {
               entry.getKey().set(instance, entry.getValue());
            } else {
               setInt(entry.getKey(), instance, entry.getValue());
            }
         }
         return instance;
      } catch (Exception e) {
         // The message names the requested type, not the resolved subclass that failed to build.
         throw new RuntimeException(String.format("error creating instance of[%s]", type.getName()), e);
      }
   }

   /**
    * Reads the fields declared on type in seq order into values and returns the class to
    * instantiate: type itself when no Keyed field was seen, otherwise whatever the recursive read
    * of the keyed subclass returns.
    */
   private Class<?> read(final Class<?> type, final BitReader kv, final Map<Field, Object> values) {
      Class<?> keyedClass = null;
      final Sequence<Class<?>> sequence = getSequence(type);
      for (Sequenced seq : sequence) {
         if (seq.isKeyed()) {
            final int key = kv.readUnsigned(seq.getBitBuffer(), seq.getBits());
            keyedClass = subclasses.get(type, key);
            if (keyedClass == null) {
               keyedClass = getSubclass(type);
               if (keyedClass == null) {
                  throw new RuntimeException(String.format("No Key or KeyUnknown found for class[%s] key[%s]",
                        type.getName(),
                        key));
               }
            }
            // The key is also kept as the Keyed field's value, so even an instance of the
            // KeyUnknown fallback holds the key that came off the wire.
            values.put(seq.getField(), key);
         } else if (seq.isUnsigned()) {
            values.put(seq.getField(), kv.readUnsigned(seq.getBitBuffer(), seq.getBits()));
         } else if (seq.isSigned()) {
            values.put(seq.getField(), kv.readSigned(seq.getBitBuffer(), seq.getBits()));
         } else if (seq.isString()) {
            // A 32-bit length prefix, then one 8-bit value per character, so only character codes
            // 0 to 255 round-trip.
            final int length = kv.readUnsigned(0, 32);
            // Without this check a negative length would quietly yield an empty string.
            if (length < 0) {
               throw new RuntimeException(String.format("invalid string length[%s] in class[%s]", length,
                     type.getName()));
            }
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; ++i) {
               sb.append((char) kv.readUnsigned(0, 8));
            }
            values.put(seq.getField(), sb.toString());
         } else if (seq.isSkip()) {
            kv.skip(seq.getBytes());
         } else if (seq.isBitSet()) {
            final int bitCount = kv.readUnsigned(0, 32);
            if (bitCount < 0) {
               throw new RuntimeException(String.format("invalid bit count[%s] in class[%s]", bitCount,
                     type.getName()));
            }
            // Widened to long so a count near Integer.MAX_VALUE does not overflow when 7 is added;
            // for example 10 bits give (10 + 7) / 8 = 2 bytes.
            final int byteCount = (int) (((long) bitCount + 7) / 8);
            final ByteArrayOutputStream packed = new ByteArrayOutputStream();
            for (int byteIx = 0; byteIx < byteCount; ++byteIx) {
               packed.write(kv.readUnsigned(0, 8));
            }
            final byte[] bytes = packed.toByteArray();
            final boolean[] bitSet = new boolean[bitCount];
            // bits are packed least significant first; the last byte may be partly used
            for (int i = 0; i < bitCount; ++i) {
               // Example with 10 bits: bit 9 comes from bytes[1] & (1 << 1).
               bitSet[i] = (bytes[i / 8] & (1 << (i % 8))) != 0;
            }
            values.put(seq.getField(), bitSet);
         } else if (seq.isCollection()) {
            final ParameterizedType pt = (ParameterizedType) seq.getField().getGenericType();
            // The count comes from one source, in this priority: a positive bit width reads it
            // from the stream, else countSeq names an earlier field whose already-read value is
            // the count, else fixedSize applies.
            int count = seq.getFixedSize();
            if (seq.getBits() > 0) {
               count = kv.readUnsigned(0, seq.getBits());
            } else if (seq.getCountSeq() > 0) {
               // The countSeq field must have a lower seq so its value is already in values, and
               // that value must be an Integer for this cast.
               count = (int) values.get(sequence.get(seq.getCountSeq()).getField());
            }
            if (pt.getRawType() == List.class) {
               // Each element goes through the public read, so it becomes its own fully built
               // instance and may resolve to a keyed subclass.
               values.put(seq.getField(), read(count, (Class<?>) pt.getActualTypeArguments()[0], kv));
            } else {
               throw new RuntimeException(String.format("@Collection[%s] not yet supported", pt.getRawType()));
            }
         } else if (seq.isNested()) {
            boolean doRead = true;
            // A non-empty cond names a method declared on type that takes the arg field's type and
            // returns boolean; it runs on a fresh no-arg instance. The arg field must have a lower
            // seq so its value is already read, and an enum arg is turned from its stored ordinal
            // into the constant first.
            if (!seq.getCond().isEmpty()) {
               try {
                  final Field arg = sequence.get(seq.getArg()).getField();
                  final Method test = type.getDeclaredMethod(seq.getCond(), arg.getType());
                  test.setAccessible(true);
                  doRead = (boolean) test.invoke(type.newInstance(), arg.getType().isEnum() ? arg.getType().getEnumConstants()[(int) values.get(
                        arg)] : values.get(arg));
               } catch (Exception e) {
                  throw new RuntimeException(String.format("error invoking cond for[%s]", type.getName()), e);
               }
            }
            if (doRead) {
               // When cond returns false nothing is consumed and the field keeps whatever the
               // constructor gives it.
               values.put(seq.getField(), read(seq.getField().getType(), kv));
            }
         } else if (seq.isRest()) {
            values.put(seq.getField(), kv.rest());
         } else if (seq.isMessage()) {
            values.put(seq.getField(), read(KlvMessage.class, kv));
         }
      }
      // Recursing with the same map means subclass fields are read after superclass fields and all
      // land in one map.
      return keyedClass == null ? type : read(keyedClass, kv, values);
   }

   /**
    * A count of zero or less gives an empty list.
    */
   private List read(final int count, final Class<?> listed, final BitReader kv) {
      final List list = new ArrayList<>();
      for (int i = 0; i < count; ++i) {
         list.add(read(listed, kv));
      }
      return list;
   }

   private <T> Class<T> getSubclass(final Class<T> type) {
      return (Class<T>) keyUnknowns.get(type);
   }

   /**
    * Builds a fresh Sequence on every call, so the field scan and seq validation run each time a
    * type is read or written.
    */
   private <T> Sequence<T> getSequence(final Class<?> type) {
      return new Sequence<>((Class<T>) type);
   }

   private <T> void write(final T instance, final Class<?> type, final BitWriter bitWriter, final int key) {
      if (type.isAnnotationPresent(Key.class)) {
         write(instance, type.getSuperclass(), bitWriter, type.getAnnotation(Key.class).value());
      } else if (type.isAnnotationPresent(KeyUnknown.class)) {
         // Passing -1 makes the Keyed field write the instance's own stored key, the one read kept
         // from the wire.
         write(instance, type.getSuperclass(), bitWriter, -1);
      }
      try {
         final Sequence<Class<?>> sequence = getSequence(type);
         for (final Sequenced seq : sequence) {
            if (seq.isUnsigned()) {
               // The field is first overwritten on the instance with the size of the collection at
               // countSeq, so the written count always matches the list; this changes the object
               // being written.
               if (seq.getCountSeq() > 0) {
                  seq.getField().setInt(instance, ((Collection) (sequence.get(seq.getCountSeq()).getField()).get(
                        instance)).size());
               }
               bitWriter.writeUnsigned(seq.getBitBuffer(), seq.getBits(), getInt(seq.getField(), instance));
            } else if (seq.isSigned()) {
               bitWriter.writeSigned(seq.getBitBuffer(), seq.getBits(), getInt(seq.getField(), instance));
            } else if (seq.isString()) {
               final String s = (String) seq.getField().get(instance);
               bitWriter.writeUnsigned(0, 32, s.length());
               for (int i = 0; i < s.length(); ++i) {
                  bitWriter.writeSigned(0, 8, s.charAt(i));
               }
            } else if (seq.isBitSet()) {
               final boolean[] bitSet = (boolean[]) seq.getField().get(instance);
               final int byteCount = (bitSet.length + 7) / 8;
               bitWriter.writeUnsigned(0, 32, bitSet.length);
               for (int byteIx = 0; byteIx < byteCount; ++byteIx) {
                  int b = 0;
                  // Every byte but the last carries 8 bits and the last carries the rest; for
                  // example 10 bits give 8, then 10 - 8 = 2.
                  for (int bitIx = 0; bitIx < ((byteIx < byteCount - 1) ? 8 : (bitSet.length - 8 * (byteCount
                        - 1))); ++bitIx) {
                     b |= (bitSet[8 * byteIx + bitIx] ? 1 : 0) << bitIx;
                  }
                  bitWriter.writeSigned(0, 8, b);
               }
            } else if (seq.isCollection()) {
               final Object collection = seq.getField().get(instance);
               if (collection instanceof List) {
                  final List<?> list = (List<?>) collection;
                  // With no bit width no count is written, so the reader must get it from countSeq
                  // or fixedSize.
                  if (seq.getBits() > 0) {
                     bitWriter.writeUnsigned(0, seq.getBits(), list.size());
                  }
                  for (Object o : list) {
                     // Each element is written by its runtime class, so a keyed subclass also
                     // emits its key through its superclass chain.
                     write(o, o.getClass(), bitWriter, -1);
                  }
               } else {
                  throw new RuntimeException(String.format("@Collection[%s] not yet supported",
                        collection.getClass().getName()));
               }
            } else if (seq.isNested()) {
               final Object nested = seq.getField().get(instance);
               boolean doWrite = true;
               if (!seq.getCond().isEmpty()) {
                  try {
                     final Field arg = sequence.get(seq.getArg()).getField();
                     final Method test = type.getDeclaredMethod(seq.getCond(), arg.getType());
                     test.setAccessible(true);
                     // Unlike read, the arg value is passed as stored on the instance, so an enum
                     // arrives as its constant directly.
                     doWrite = (boolean) test.invoke(type.newInstance(), arg.get(instance));
                  } catch (Exception e) {
                     throw new RuntimeException(String.format("error invoking cond for[%s]", type.getName()), e);
                  }
               }
               if (doWrite) {
                  write(nested, nested.getClass(), bitWriter, -1);
               }
            } else if (seq.isMessage()) {
               // The message is encoded on its own into a little-endian buffer and passed through
               // KlvMessageEncoder.overwriteLength; then writerIndex bytes are copied into the bit
               // stream.
               final ByteBuf out = Unpooled.buffer().order(ByteOrder.LITTLE_ENDIAN);
               write(out, seq.getField().get(instance));
               KlvMessageEncoder.overwriteLength(out);
               final byte[] msg = new byte[out.writerIndex()];
               out.readBytes(msg);
               bitWriter.write(msg);
            } else if (seq.isKeyed()) {
               // A key inherited from a @Key subclass wins; only with -1 is the field's own value
               // written.
               bitWriter.writeUnsigned(seq.getBitBuffer(), seq.getBits(), key >= 0 ? key : seq.getField().getInt(
                     instance));
            } else if (seq.isRest()) {
               bitWriter.write((byte[]) seq.getField().get(instance));
            }
         }
      } catch (Exception e) {
         throw new RuntimeException(String.format("error accessing instance of[%s]", instance.getClass().getName()), e);
      }
   }

   public <T> void write(final ByteBuf byteBuf, final T instance) {
      write(instance, instance.getClass(), new BitWriter(byteBuf), -1);
   }

   /**
    * Converts a field to its wire int: a String is parsed as hex ("1f" gives 31), a boolean gives
    * 1 or 0, an enum its ordinal with null as 0, and a long is narrowed to its low 32 bits.
    */
   private <T> int getInt(final Field field, final T instance) throws IllegalArgumentException, IllegalAccessException {
      if (field.getType() == String.class) {
         return (int) Long.parseLong((String) field.get(instance), 16);
      } else if (field.getType() == boolean.class) {
         return (boolean) field.get(instance) ? 1 : 0;
      } else if (field.getType().isEnum()) {
         return field.get(instance) == null ? 0 : ((Enum<?>) field.get(instance)).ordinal();
      } else if (field.getType() == long.class) {
         return (int) field.getLong(instance);
      } else {
         return field.getInt(instance);
      }
   }

   /**
    * Reverse of getInt for values read as Integer: 31 becomes "1f" in a String field, nonzero
    * becomes true, and an ordinal past the last enum constant falls back to constant 0.
    */
   private <T> void setInt(final Field field, final T instance, final Object value) throws IllegalArgumentException,
         IllegalAccessException {
      if (field.getType() == String.class) {
         field.set(instance, Integer.toHexString((Integer) value));
      } else if (field.getType() == boolean.class) {
         field.set(instance, (Integer) value != 0);
      } else if (field.getType().isEnum()) {
         int v = (Integer) value;
         field.set(instance,
               field.getType().getEnumConstants()[v < field.getType().getEnumConstants().length ? v : 0]);
      } else {
         // Ints, lists, boolean arrays and nested objects are assigned as they are, so the value's
         // type must match the field.
         field.set(instance, value);
      }
   }
}
