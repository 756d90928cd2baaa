/*
 * Reads a Calypso card, either contactless over IsoDep or through the secure element, and hands
 * the result to callers as raw Base64 records or as parsed records. CardReaderFactory picks one of
 * two shared readers by source type. Both readers run the same sequence in CardReaderStep and
 * differ only in transmit and withCard. Each successful read stores the card id in SecureStorage
 * and in CalypsoCardHolder. Exceptions are turned into Failure values and passed to the error
 * callback rather than thrown.
 */
package core

import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2020
import com.cysafen.sdk.ugap.reading.card.callback.IRecord
import com.cysafen.sdk.ugap.reading.card.strategy.CardContent
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.CardBinaryRecord
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordData
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordFile
import com.cysafen.sdk.ugap.start.operation.card.model.ContextCardOperation
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The card content last read to build an offer or an operation.
 */
object CalypsoCardHolder {
    /**
     * Volatile, so a read that finishes on one thread is seen by other threads. It stays null
     * until the first successful read, and each later successful read replaces it.
     */
    @Volatile
    var calypsoCalypsoCardContent: CalypsoCardReader? = null
}

/**
 * Reads a Calypso card: selects the transport application, reads the files of
 * ContextCardOperation record by record, and gives them raw (readToBuild, for the backend) or
 * parsed (readToConsult).
 */
abstract class CardReaderStep(val sourceType: SourceType) {

    companion object {
        /** SELECT by name of the Calypso transport application (AID "1TIC.ICA"). */
        private val SELECT_APPLICATION = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x08,
            0x31, 0x54, 0x49, 0x43, 0x2E, 0x49, 0x43, 0x41, 0x00)

        /** Record class id of each file read, by SFI. */
        private val RECORD_IDS = mapOf("07" to 61, "09" to 77, "1E" to -0xb, "19" to -0x33, "08" to 0x45)
    }

    /**
     * May throw; readCard lets the exception rise to the catch in readToBuild or readToConsult.
     */
    abstract fun transmit(isoDep: IsoDep?, command: ApduCommandRequest): ApduResponse

    /**
     * Keeps the channel open for the whole read. The external reader passes its connected IsoDep,
     * and the SE reader passes null.
     */
    protected abstract fun <T> withCard(tag: Tag?, block: (IsoDep?) -> T): T

    /**
     * Calypso serial number: the value of tag C7 in the application's FCI.
     */
    private fun serialNumber(fci: ByteArray): String? {
        // Scans byte by byte for C7 and takes the next byte as the length. The value is returned
        // only if it fits inside fci, so C7 02 AB CD gives "ABCD". A C7 whose length runs past the
        // end is passed over, and the scan goes on.
        var i = 0
        while (i < fci.size - 1) {
            if (fci[i] == 0xC7.toByte()) {
                val length = fci[i + 1].toInt() and 0xFF
                if (i + 2 + length <= fci.size) return Base64Encoder.toHex(fci.copyOfRange(i + 2, i + 2 + length))
            }
            i++
        }
        // When no C7 is found, including when fci is shorter than two bytes, the result is null,
        // which readCard reports as CARD_INVALID_TYPE_ERROR.
        return null
    }

    private fun readCard(isoDep: IsoDep?): CalypsoCardReader {
        val select = transmit(isoDep, ApduCommandRequest(SELECT_APPLICATION))
        if (!select.isSuccess) throw CardReadException(Failure.CARD_INVALID_TYPE_ERROR)
        val cardId = serialNumber(select.data) ?: throw CardReadException(Failure.CARD_INVALID_TYPE_ERROR)
        val selectRt = transmit(isoDep, ApduCommandRequest.SELECT_DF_TICKETING_APDU)
        val files = ContextCardOperation.readFiles.map { file ->
            val sfi = file.sfi!!.toInt(16)
            val records = mutableListOf<RecordData>()
            for (number in 1..file.nbRecords) {
                // READ RECORD: P1 is the record number, and P2 is (sfi shl 3) or 4, which means
                // "record P1 of this SFI". Le is the file's record size. For SFI 07, P2 is 0x3C.
                val read = transmit(isoDep, ApduCommandRequest(byteArrayOf(0x00, 0xB2.toByte(), number.toByte(),
                    ((sfi shl 3) or 4).toByte(), file.recordSize.toByte())))
                // The first failing read ends this file's loop, so the file keeps only the records
                // read before it. A failure on record 1 leaves the file empty instead of failing
                // the read.
                if (!read.isSuccess) break
                records.add(RecordData(Base64Encoder.base64EncodeToString(read.data)))
            }
            RecordFile(file.sfi, records).apply { calypsoFile = file }
        }
        // The two SELECT answers are stored whole, status word included, next to the file records.
        return CalypsoCardReader(cardId, CardBinaryRecord(
            Base64Encoder.base64EncodeToString(select.toBytes()),
            Base64Encoder.base64EncodeToString(selectRt.toBytes()),
            files
        ))
    }

    /**
     * Storage and the holder change only after the whole read returns; a read that throws leaves
     * both as they were.
     */
    private fun read(tag: Tag?): CalypsoCardReader = withCard(tag) { readCard(it) }.also {
        SecureStorage.storeObject(sourceType.name, StorageKey.CALYPSO_ID.name, it.cardId)
        CalypsoCardHolder.calypsoCalypsoCardContent = it
    }

    /**
     * TagLostException and CardReadException are both IOExceptions, so they must be matched before
     * the IOException branch.
     */
    private fun failureOf(e: Exception): Failure = when (e) {
        is CardReadException -> e.failure
        is TagLostException -> Failure.CARD_LOST_ERROR
        is IOException -> Failure.CARD_COMMUNICATION_ERROR
        else -> Failure.CARD_COMMUNICATION_ERROR
    }

    /**
     * Reads the card for the backend (offers, operations, refunds, dump).
     */
    fun readToBuild(tag: Tag?, success: (CalypsoCardReader) -> Unit, error: (Failure) -> Unit) {
        // success is called outside the try, so an exception thrown inside it is not turned into
        // an error callback.
        val card = try {
            read(tag)
        } catch (e: Exception) {
            AppLogger.info("card read failed: $e")
            error(failureOf(e))
            return
        }
        success(card)
    }

    /**
     * Reads the card and parses its environment, contracts, counters and events.
     */
    fun readToConsult(tag: Tag?, started: () -> Unit, success: (String, CardContent) -> Unit, error: (Failure) -> Unit) {
        started()
        val card = try {
            read(tag)
        } catch (e: Exception) {
            AppLogger.info("card read failed: $e")
            // The operation state goes back to idle on both the failure path and the success path,
            // before the callback runs.
            OperationStates.backToIdle(sourceType)
            error(failureOf(e))
            return
        }
        val records = mutableListOf<IRecord>()
        card.cardBinaryRecord.recordFiles.forEach { file ->
            val recordId = RECORD_IDS[file.sfi] ?: return@forEach
            file.recordData.forEachIndexed { index, data ->
                val bytes = Base64Decoder.base64Decode(data.record ?: return@forEachIndexed)
                // All-zero records are skipped, but the index still counts them, so record numbers
                // stay those on the card.
                if (bytes.all { it.toInt() == 0 }) return@forEachIndexed
                try {
                    // A record that fails to parse is logged and dropped, as is a null result, so
                    // the other records are still returned.
                    RecordParsers.parser.parseRecord(1, recordId.toByte(), bytes)?.let { record ->
                        if (record is Record2020) {
                            record.recordNumber = index + 1
                            record.traduct()
                        }
                        records.add(record)
                    }
                } catch (e: Exception) {
                    AppLogger.info("record ${file.sfi}/${index + 1} not parsed: $e")
                }
            }
        }
        val content = CardContent().apply { buildIRecords(records) }
        OperationStates.backToIdle(sourceType)
        success(card.cardId, content)
    }
}

/**
 * Extends IOException so that failureOf matches it first, and it carries the Failure to report.
 */
internal class CardReadException(val failure: Failure) : IOException(failure.name)

/**
 * A contactless card held to the phone (IsoDep).
 */
class ExternalCardReader : CardReaderStep(SourceType.EXTERNAL_CARD) {

    override fun transmit(isoDep: IsoDep?, command: ApduCommandRequest): ApduResponse {
        val card = isoDep ?: throw CardReadException(Failure.TAG_NOT_FOUND)
        // transceive returns the status word with the data, hence the flag 1.
        return ApduResponse(card.transceive(command.mBytes), 1)
    }

    override fun <T> withCard(tag: Tag?, block: (IsoDep?) -> T): T {
        if (tag == null) throw CardReadException(Failure.TAG_NOT_FOUND)
        val isoDep = IsoDep.get(tag) ?: throw CardReadException(Failure.CARD_INVALID_TYPE_ERROR)
        isoDep.connect()
        try {
            return block(isoDep)
        } finally {
            // A failure to close is only logged, so it cannot replace the block's result or its
            // exception.
            try {
                isoDep.close()
            } catch (e: IOException) {
                AppLogger.info("close failed: $e")
            }
        }
    }
}

/**
 * The Calypso applet of the phone's secure element, reached through the NFC agent.
 */
class SeCardReader : CardReaderStep(SourceType.SE) {

    override fun transmit(isoDep: IsoDep?, command: ApduCommandRequest): ApduResponse {
        // sendApdu answers through callbacks. The latch blocks until one of them counts down or 30
        // seconds pass, and it makes their writes to answer and failure visible after await.
        val latch = CountDownLatch(1)
        var answer: ByteArray? = null
        var failure: Failure? = null
        UICCService.sendApdu(listOf(command.mBytes), false, { responses ->
            answer = responses.lastOrNull()
            latch.countDown()
        }, { f, _ ->
            failure = f
            latch.countDown()
        })
        if (!latch.await(30, TimeUnit.SECONDS)) throw CardReadException(Failure.SE_COMMUNICATION_ERROR)
        failure?.let { throw CardReadException(it) }
        // A null answer becomes an empty response whose status word 0 fails isSuccess.
        return ApduResponse(answer, 1)
    }

    /**
     * The secure element needs no tag or connection, so the tag is ignored and block runs
     * directly.
     */
    override fun <T> withCard(tag: Tag?, block: (IsoDep?) -> T): T = block(null)
}

object CardReaderFactory {
    val instance: CardReaderFactory get() = this

    /**
     * One reader per source type, shared by all callers; neither holds per-read fields.
     */
    private val external = ExternalCardReader()
    private val se = SeCardReader()

    /**
     * The when has no else branch, so adding a SourceType value breaks compilation until it is
     * mapped here.
     */
    fun getCardReaderStep(sourceType: SourceType): CardReaderStep = when (sourceType) {
        SourceType.EXTERNAL_CARD -> external
        SourceType.SE -> se
    }
}
