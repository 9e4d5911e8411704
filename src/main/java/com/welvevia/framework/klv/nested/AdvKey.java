/*
 * Packs a typed key into one 32-bit int and converts it to and from colon-separated text, which is
 * also its Gson JSON form. The top 5 bits hold the AdvKeyType ordinal. D, F, P, FS and PNL split
 * the other 27 bits into a 9-bit feature, a 7-bit data and an 11-bit index, while PE and C use a
 * 5-bit version and a 22-bit command or event. Each accessor checks the type first and throws
 * RuntimeException for a field that type lacks.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * serialize and deserialize work on their arguments rather than on this, so any instance, such as
 * one from the no-arg constructor, can serve as the Gson adapter.
 */
public class AdvKey implements JsonSerializer<AdvKey>, JsonDeserializer<AdvKey> {
	@Unsigned( seq = 1, bits = 32 ) public int raw;

  public AdvKey() {}
  
  public AdvKey( int raw ) {
    this.raw = raw;
  }
  
  /**
   * Parses the toString form, so "F:80:7:3" gives 2<<27 + 80<<18 + 7<<11 + 3 = 289421315. The
   * parts are added, not masked, so each must fit its width or it carries into the next field. An
   * unknown type name or a missing or non-numeric part throws.
   */
  public AdvKey( String s ) {
    String[] token = s.split( ":" );
    AdvKeyType type = AdvKeyType.valueOf( token[0] );
    if ( EnumSet.of( AdvKeyType.D, AdvKeyType.F, AdvKeyType.P, AdvKeyType.FS,AdvKeyType.PNL ).contains( type ) ) {
      raw = ( type.ordinal() << 27 ) + ( Integer.parseInt( token[1] ) << 18 ) + ( Integer.parseInt( token[2] ) << 11 ) + Integer.parseInt( token[3] ); 
    } else
      // "type:command-or-event:version", as written by toString()
      raw = ( type.ordinal() << 27 ) + ( Integer.parseInt( token[2] ) << 22 ) + Integer.parseInt( token[1] ); 
  }
  
  /**
   * Ordinals are the type codes written into the top 5 bits, so reordering or inserting constants
   * changes every encoded key.
   */
  public enum AdvKeyType {
    D,PE,F,P,FS,C,PNL
  }
  
  /**
   * Shifts the type code down from bits 27 to 31, so 289421315 >> 27 gives 2, which is F.
   */
  public AdvKeyType type() {
    return AdvKeyType.values()[raw >> 27 ];
  }
  
  public int feature() { // 9 bits
    AdvKeyType type = type();
    if ( EnumSet.of( AdvKeyType.D, AdvKeyType.F, AdvKeyType.P, AdvKeyType.FS,AdvKeyType.PNL ).contains( type ) ) {
      return ( raw >> 18 ) & 0x01ff;
    } else {
      throw new RuntimeException( "incorrect advKeyType" );
    }
  }

  public int data() { // 7 bits
    AdvKeyType type = type();
    if ( EnumSet.of( AdvKeyType.D, AdvKeyType.F, AdvKeyType.P, AdvKeyType.FS,AdvKeyType.PNL ).contains( type ) ) {
      return ( raw >> 11 ) & 0x7f;
    } else {
      throw new RuntimeException( "incorrect advKeyType" );
    }
  }

  public int index() { // 11 bits
    AdvKeyType type = type();
    if ( EnumSet.of( AdvKeyType.D, AdvKeyType.F, AdvKeyType.P, AdvKeyType.FS,AdvKeyType.PNL ).contains( type ) ) {
      return raw & 0x7ff;
    } else {
      throw new RuntimeException( "incorrect advKeyType" );
    }
  }

  /**
   * For "PE:5:1", raw is 1<<27 + 1<<22 + 5 = 138412037, so version reads 1 and event() reads 5.
   */
  public int version() { // 5 bits
    AdvKeyType type = type();
    if ( EnumSet.of( AdvKeyType.PE, AdvKeyType.C ).contains( type ) ) {
     return ( raw >> 22 ) & 0x1f;
    } else {
      throw new RuntimeException( "incorrect advKeyType" );
    }
  }

  public int command() { // 22 bits
    AdvKeyType type = type();
    if ( type == AdvKeyType.C ) {
      return raw & 0x3fffff;
    } else {
      throw new RuntimeException( "incorrect advKeyType" );
    }
  }

  public int event() { // 22 bits
    AdvKeyType type = type();
    if ( type == AdvKeyType.PE ) {
      return raw & 0x3fffff;
    } else {
      throw new RuntimeException( "incorrect advKeyType" );
    }
  }
  
  /**
   * Emits the same colon layout the String constructor parses, with command or event before
   * version, so a key round-trips through text.
   */
  @Override
  public String toString() {
    AdvKeyType type = type();
    if ( EnumSet.of( AdvKeyType.D, AdvKeyType.F, AdvKeyType.P, AdvKeyType.FS,AdvKeyType.PNL ).contains( type ) ) {
      return String.format( "%s:%s:%s:%s", type, feature(), data(), index() );
    } else if ( type == AdvKeyType.C ) {
      return String.format( "%s:%s:%s", type, command(), version() );
    } else {
      return String.format( "%s:%s:%s", type, event(), version() );
    }
  }


  @Override
  public JsonElement serialize(
      AdvKey src,
      Type typeOfSrc,
      JsonSerializationContext context) {
    return new JsonPrimitive( src.toString() );
  }

  @Override
  public AdvKey deserialize(
      JsonElement json,
      Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    return new AdvKey( json.getAsString() );
  }


}
