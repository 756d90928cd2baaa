package com.quavinia.nfc.apdu.utils;

import com.quavinia.nfc.apdu.data.CommandAPDU;

import fr.devnied.bitlib.BytesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class intend to convert APDU commands to bytes.
 */
public class ApduConverter {

   /**
    * Instantiates a new apdu converter.
    */
   private ApduConverter() {
   }

   public static List<byte[]> convertCommandsToBytes(List<CommandAPDU> apduCommands) {
      // Null and empty input both yield a new, empty, mutable list; a null element throws
      // NullPointerException.
      if (apduCommands == null || apduCommands.isEmpty()) {
         return new ArrayList<>(0);
      }

      final List<byte[]> result = new ArrayList<>(apduCommands.size());

      for (final CommandAPDU commandAPDU : apduCommands) {
         result.add(commandAPDU.toBytes());
      }
      return result;
   }

   public static List<byte[]> convertStringCommandsToBytes(List<String> apduCommands) {
      if (apduCommands == null || apduCommands.isEmpty()) {
         return new ArrayList<>(0);
      }

      final List<byte[]> result = new ArrayList<>(apduCommands.size());

      for (final String commandAPDU : apduCommands) {
         result.add(BytesUtils.fromString(commandAPDU));
      }
      return result;
   }

   public static List<byte[]> convertCommandsToBytes(CommandAPDU apduCommand) {
      if (apduCommand == null) {
         return new ArrayList<>(0);
      }

      // Arrays.asList returns a fixed-size list, unlike the mutable empty list returned for null.
      return Arrays.asList(apduCommand.toBytes());
   }
}
