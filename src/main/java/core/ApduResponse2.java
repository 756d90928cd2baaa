package core;

/**
 * ApduResponse built from the SE agent's answers (flag given as an int).
 */
public class ApduResponse2 extends ApduResponse {
    public ApduResponse2(byte[] bytes, int statusWordIncluded) {
        super(bytes, (byte) statusWordIncluded);
    }
}
