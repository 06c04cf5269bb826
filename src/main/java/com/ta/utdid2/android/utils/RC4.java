/*
 * Applies the RC4 stream cipher to a byte array with a key built from a fixed string. rc4 runs key
 * scheduling afresh on every call, so each call starts at the same keystream position. The
 * keystream is XORed into the data, so passing a result through rc4 again restores the input. The
 * array is changed in place and returned, and null input gives null.
 */
package com.ta.utdid2.android.utils;

public class RC4
{
  private static class RC4Key
  {
    public int x;
    public int y;
    /**
     * A permutation of 0 to 255; x and y are the two indices the keystream generator carries from
     * byte to byte.
     */
    public int[] state = new int[256];
  }

  public static byte[] rc4(byte[] data)
  {
    if (data != null)
    {
      RC4Key key = initKey("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
      if (key != null)
      {
        return crypt(data, key);
      }
    }
    return null;
  }

  // Encrypts or decrypts the data in place with the RC4 keystream
  private static byte[] crypt(byte[] data, RC4Key key)
  {
    if ((data == null) || (key == null))
    {
      return null;
    }
    int x = key.x;
    int y = key.y;
    for (int i = 0; i < data.length; i++)
    {
      // x steps through the state and y jumps by the value found there. After the swap, the entry
      // at the sum of the two swapped values is XORed into the data byte.
      x++;
      x %= 256;
      y = (key.state[x] + y) % 256;
      int tmp = key.state[x];
      key.state[x] = key.state[y];
      key.state[y] = tmp;
      int index = (key.state[x] + key.state[y]) % 256;
      data[i] = (byte) (key.state[index] ^ data[i]);
    }
    // Saving x and y lets a later call with the same key continue the keystream instead of
    // restarting it.
    key.x = x;
    key.y = y;
    return data;
  }

  // RC4 key scheduling; returns null if the key string is null or empty
  private static RC4Key initKey(String keyString)
  {
    RC4Key key = new RC4Key();
    for (int i = 0; i < 256; i++)
    {
      key.state[i] = i;
    }
    key.x = 0;
    key.y = 0;
    int keyIndex = 0;
    int j = 0;
    int i = 0;
    while (i < 256)
    {
      try
      {
        // Key characters count by their UTF-16 code unit value and repeat in a cycle, with
        // keyIndex wrapping at the key length.
        j = (keyString.charAt(keyIndex) + key.state[i] + j) % 256;
        int tmp = key.state[i];
        key.state[i] = key.state[j];
        key.state[j] = tmp;
        keyIndex++;
        keyIndex %= keyString.length();
        i++;
      }
      catch (Exception e)
      {
        return null;
      }
    }
    return key;
  }
}
