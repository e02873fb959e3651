/*
 * Reports an RFID failure as an unchecked exception carrying an int error code, normally one of
 * the public constants, which run one apart from -65536 to -65524, with 0 for success.
 * Constructors either default the code to RFID_SERVICE_ERROR or take it from the caller or from
 * another instance. The ones that take a message prefix it, and the two-argument form also inserts
 * a bracketed label for the code, produced by stringifyCode.
 */
package com.belnozo.device.rfid;

/**
 * this object want to describe what is wrong during RFID operation using error code and description.
 */
public class RfidException extends RuntimeException {
    /**
     * S/N
     */
    private static final long serialVersionUID = 3471791344374538518L;

    /**
     * Package-private code that stringifyCode has no case for, so it maps to an empty label.
     */
    static final int RFID_EXCEPTION = -1;

    /**
     * Success code
     */
    public static final int SUCCESS = 0;

    /**
     * Remote RFID Service is not started or not available
     */
    public static final int RFID_SERVICE_ERROR = -65536;

    /**
     * Null pointer to a required parameter
     */
    public static final int NULL_POINTER_ERROR = -65535;

    /**
     * Generic error
     */
    public static final int GENERIC_ERROR = -65534;

    /**
     * Remote procedure call error
     */
    public static final int REMOTE_CALL_ERROR = -65533;

    /**
     * RFID reader is busy
     */
    public static final int READER_BUSY_ERROR = -65532;

    /**
     * RFID reader is not available
     */
    public static final int READER_NOT_AVAILABLE_ERROR = -65531;

    /**
     * RFID reader failed to start
     */
    public static final int READER_CANNOT_START = -65530;

    /**
     * Failed to register or delete listener
     */
    public static final int LISTENER_ERROR = -65529;

    /**
     * Unsupported operation
     */
    public static final int UNSUPPORTED_OPERATION_ERROR = -65528;

    /**
     * Tag not found
     */
    public static final int TAG_NOT_FOUND_ERROR = -65527;

    /**
     * Memory bank is not word addressable. Address and data length will be word aligned.
     */
    public static final int NOT_WORD_ADDRESSABLE_ERROR = -65526;

    /**
     * Data size mismatch
     */
    public static final int  DATA_SIZE_MISMATCH_ERROR = -65525;

    /**
     * Communication error
     */
    public static final int  COMMUNICATION_ERROR = -65524;

    /*
     * Exception represented by this object
     */
    public int error_number;
    /**
     * Creates a new exception object with default initialization
     */
    public RfidException() {
        // No message is passed to super, so getMessage returns null; only the code is set.
        error_number = RFID_SERVICE_ERROR;
    }

    /**
     * Creates a new exception object using the exception passed in
     *
     * @param src Existing <code>Exception</code> object to
     * use as a model to build new exception object from
     */
    public RfidException(RfidException src) {
        // Only the code is copied; the source's message and cause are not, so getMessage on the
        // new object is null. A null src throws NullPointerException on this line.
        error_number = src.error_number;
    }

    /**
     * Creates a new exception object with description message
     *
     * @param message Human-readable message describing exception
     */
    public RfidException(String message) {
        // No code label is inserted here, so the message "busy" becomes "Decoder error: busy".
        super("Decoder error: " + message);
        error_number = RFID_SERVICE_ERROR;
    }

    /**
     * Creates a new exception object with description message
     *
     * @param message Human-readable message describing exception
     * @param code Exception error number
     */
    public RfidException(String message, int code)
    {
        // The label goes before the colon: code -65532 with "timeout" gives "Decoder error [READER
        // BUSY ERROR]: timeout".
        super("Decoder error" + stringifyCode(code) + ": " + message);
        error_number = code;
    }

    /**
     * Creates a new exception object with the given error number
     *
     * @param code Exception error number
     */
    public RfidException(int code)
    {
        // Any int is accepted unchecked and the message stays null.
        this.error_number = code;
    }

    /**
     * Converts error codes to string
     * @param errorCode the error code
     * @return the string representation of error
     */
    private static String stringifyCode(int errorCode) {
        // Codes without a case here hit default and get an empty string. These include SUCCESS,
        // NOT_WORD_ADDRESSABLE_ERROR, DATA_SIZE_MISMATCH_ERROR and COMMUNICATION_ERROR. Their
        // message then reads "Decoder error: ..." exactly as for the message-only constructor.
        switch(errorCode) {
            case RFID_SERVICE_ERROR:
                return " [RFID SERVICE ERROR]";
            case NULL_POINTER_ERROR:
                return " [NULL POINTER ERROR]";
            case GENERIC_ERROR:
                return " [GENERIC ERROR]";
            case REMOTE_CALL_ERROR:
                return " [REMOTE CALL ERROR]";
            case READER_BUSY_ERROR:
                return " [READER BUSY ERROR]";
            case READER_NOT_AVAILABLE_ERROR:
                return " [READER NOT AVAILABLE ERROR]";
            case READER_CANNOT_START:
                return " [READER CANNOT START]";
            case LISTENER_ERROR:
                return " [LISTENER ERROR]";
            case UNSUPPORTED_OPERATION_ERROR:
                return " [UNSUPPORTED OPERATION ERROR]";
            case TAG_NOT_FOUND_ERROR:
                return " [TAG NOT FOUND ERROR]";
            default:
                return "";
        }
    }
}
