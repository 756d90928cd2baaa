package com.melrodex.nfclib.utils;

import java.util.Calendar;
import java.util.Date;

public class Convert
{
    //Timestamp en millisecondes depuis janvier 1970 = "01/01/2010 00:00,0"
    public static final long TIMESTAMP_2010_1_1_0H00m00_000 = 1262304000000L;

    /**
     * permet de transformer un tableau d'octets en Hex
     * @param ba les données
     * @param ajoutEspace pour ajouter une espace entre chaque octet
     * @return les données dans le format héxadécimal
     */
    public static String byteArrayToSHex(byte[] ba, boolean ajoutEspace)
    {
        if (ba == null)
            return "";

        // Spaced output needs three characters per byte, so the builder may grow past this
        // capacity.
        StringBuilder sb = new StringBuilder(ba.length * 2);

        for (byte b : ba)
        {
            if(ajoutEspace)
                sb.append(String.format("%02X ", b));
            else
                sb.append(String.format("%02X", b));
        }
        // trim removes the trailing space of spaced output, e.g. {0x0A, (byte)0xFF} gives "0A FF".
        // An empty array gives "".
        return sb.toString().trim();
    }

    /**
     * transforme un octet en entier non signé
     * @param bytes l'octet
     * @return un entier entre 0 et 255
     */
    private static int getIntFromUnsignedByte(byte bytes)
    {
        int i = bytes;
        // For example, -1 becomes 255.
        if (i < 0)
            i += 256;

        return i;
    }

    /**
     * transforme une chaine HEXA en tableau d'octets
     * @param s la chaine
     * @return les données en tableau d'octets
     */
    public static byte[] sHexToByteArray(String s)
    {
        if(s == null)
            return null;

        // Whitespace is ignored, so "0A FF" and "0AFF" give the same bytes.
        String str = s.replaceAll("\\s", "");

        // An odd length is padded on the left: "ABC" becomes "0ABC", giving {0x0A, 0xBC}. Non-hex
        // characters throw NumberFormatException.
        if(str.length() % 2 != 0)
            str = "0" + str;

        byte[] b = new byte[str.length() / 2];

        int i = 0;
        while (i < str.length())
        {
            String v = str.substring(i, i + 2);
            b[i / 2] = (byte) Integer.parseInt(v, 16);
            i = i + 2;
        }

        return b;
    }
    public static long getExpirationTimestampFromCSN(byte[] csn)
    {
        int delta = 0;
        // With fewer than two bytes, the reference timestamp itself is returned.
        if (csn.length < 2)
            return TIMESTAMP_2010_1_1_0H00m00_000;

        //converti les 2 premiers octets en un entier non signé
        delta = (getIntFromUnsignedByte(csn[0]) << 8) + getIntFromUnsignedByte(csn[1]);

        Calendar d = Calendar.getInstance();
        d.setTime(new Date(TIMESTAMP_2010_1_1_0H00m00_000));
        d.setLenient(true);

        //le delta est exprimé en intervalles de 12h
        d.add(Calendar.HOUR, delta * 12);

        return d.getTimeInMillis();
    }
}
