package com.obtara.common_ui.util.url;

import java.nio.ByteBuffer;
import java.util.Set;

/**
 * The String, byte[] and ByteBuffer lookups share one set of keys; offset and len pick the key
 * range.
 */
public interface Trie<V>
{
    /** Is the Trie efficiently represented
     * <p>If the trie is efficiently represented (eg suffix tree)
     * then it may be worth caching a group of Tries that use the
     * same data rather than recreating the same data over multiple
     * tries. If a trie is not full, it may be more efficient to
     * construct it directly rather than trying to build a cache
     */
    boolean isFull();

    /** Is the Trie case insensitively represented */
    boolean isCaseInsensitive();
    

    /** Put and entry into the trie. */
    boolean put(V v);

    /** Put and entry into the trie. */
    boolean put(String s,V v);

    /** Get the value matching the key. */
    V get(String key);

    /** Get the value matching a sub string of the key. */
    V get(String key,int offset,int len);

    /** Get the value matching the key. */
    V get(ByteBuffer key);

    /** Get the value matching a sub string of the key. */
    V get(ByteBuffer key,int offset,int len);

    /** Get the best value matching a sub string of the key. */
    V getBest(String key,int offset,int len);

    /** Get the best value matching a sub string of the key. */
    V getBest(String key);

    /** Get the best value matching a sub string of the key. */
    V getBest(byte[] key,int offset,int len);

    /** Get the best value matching a sub string of the key. */
    V getBest(ByteBuffer key,int offset,int len);

    /** Remove a value from the trie. */
    V remove(String s);

    /** Get the keys. */
    Set<String> keySet();

    /**
     * Removes every entry, after which keySet is empty.
     */
    void clear();
}
