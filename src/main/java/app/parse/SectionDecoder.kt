/*
 * Turns a buffer into a DecodeResult in one of two modes picked by kind. With kind 0 it walks a
 * bit-packed table through BitReader: a fixed header, then entries that each hold tag-length
 * descriptors. It keeps a TableEntry for each entry that yields both a tag 2 text and a tag 21
 * text, and returns null if the first byte is not 0x74 or no entry qualifies. Any other kind reads
 * two strings and two longs with ByteReader and wraps them, with all bytes left after them, in one
 * Section.
 */
package app.parse

import app.bits.BitReader
import app.events.Section
import app.io.ByteReader
import app.metadata.DecodeResult
import app.metadata.DecoderContext
import app.metadata.Entry
import app.text.Encodings
import java.nio.ByteBuffer
import kotlin.jvm.internal.j_2

class SectionDecoder(private val kind: Int) : j_2() {

    companion object {
        @JvmStatic
        fun readSection(reader: ByteReader): Section {
            // The !! turns a null from readString into a NullPointerException.
            val fn = reader.readString()!!
            val fd = reader.readString()!!
            val fs = reader.readLong()
            val ln = reader.readLong()
            // Copies every byte from the reader's current position to its limit, that is, whatever
            // follows the four fields just read; with pos 40 and limit 100 the Section gets 60
            // bytes.
            val data = reader.data.copyOfRange(reader.pos, reader.limit)
            return Section(fn, fd, fs, ln, data)
        }
    }

    override fun l(input: DecoderContext, buffer: ByteBuffer): DecodeResult? =
        when (kind) {
            0 -> {
                var result: DecodeResult? = null
                if (buffer.get() == 0x74.toByte()) {
                    val bits = BitReader(buffer.array(), buffer.limit())
                    bits.skipBits(12)
                    val tableLength = bits.readBits(12)
                    // Byte offset where entry parsing stops: the position after the length field
                    // plus the length, minus 4, so the last 4 counted bytes are never treated as
                    // entries; position 3 and length 100 give 99.
                    val tableEnd = bits.getBytePosition() + tableLength - 4
                    bits.skipBits(44)
                    bits.skipBytes(bits.readBits(12))
                    bits.skipBits(16)
                    val entries = ArrayList<TableEntry>()
                    // Each entry joins the text of descriptor 2 (type 3 only) with the text of descriptor 21.
                    while (bits.getBytePosition() < tableEnd) {
                        bits.skipBits(48)
                        val code = bits.readBits(8)
                        bits.skipBits(4)
                        val entryLength = bits.readBits(12)
                        val entryEnd = bits.getBytePosition() + entryLength
                        var head: String? = null
                        var tail: String? = null
                        while (bits.getBytePosition() < entryEnd) {
                            val tag = bits.readBits(8)
                            val length = bits.readBits(8)
                            val descriptorEnd = bits.getBytePosition() + length
                            if (tag == 2) {
                                val type = bits.readBits(16)
                                bits.skipBits(8)
                                if (type == 3) {
                                    // Each record here overwrites head, so only the last record's
                                    // text is kept; its trailing count of length-prefixed items is
                                    // skipped.
                                    while (bits.getBytePosition() < descriptorEnd) {
                                        val textLength = bits.readBits(8)
                                        val charset = Encodings.TEXT_CHARSET
                                        val bytes = ByteArray(textLength)
                                        bits.readBytes(bytes, textLength)
                                        head = String(bytes, charset)
                                        val count = bits.readBits(8)
                                        for (i in 0 until count) {
                                            bits.skipBytes(bits.readBits(8))
                                        }
                                    }
                                }
                            } else if (tag == 21) {
                                val charset = Encodings.TEXT_CHARSET
                                val bytes = ByteArray(length)
                                bits.readBytes(bytes, length)
                                tail = String(bytes, charset)
                            }
                            // setPosition takes a bit offset, hence the factor 8; jumping to
                            // descriptorEnd skips unknown tags and any bytes the branch above left
                            // unread.
                            bits.setPosition(descriptorEnd * 8)
                        }
                        bits.setPosition(entryEnd * 8)
                        // An entry lacking either text is dropped.
                        if (head != null && tail != null) {
                            entries.add(TableEntry(code, head + tail))
                        }
                    }
                    // With no qualifying entries, result stays null.
                    if (entries.isNotEmpty()) {
                        result = DecodeResult(entries)
                    }
                }
                result
            }
            else -> DecodeResult(arrayOf<Entry>(readSection(ByteReader(buffer.array(), buffer.limit()))))
        }
}
