/*
 * Part of the stand-in for the app's backend server (see BackendServer): the envelope codes it
 * answers with. 0 is success; the others are the 1001xxx codes the app checks or maps to its
 * MSG_E1001xxx strings (base/ErrorConstants).
 */
package backend;

/**
 * Holds the int codes that handlers pass to Http.Fail as the envelope code; the private
 * constructor keeps the class from being instantiated.
 */
final class Codes {
    static final int OK = 0;
    /** No account with that name, phone, e-mail or QR code (AccountCheckPresenter checks it). */
    static final int NO_ACCOUNT = 1001001;
    /** A required field is missing or malformed. */
    static final int BAD_PARAM = 1001002;
    /** The order, address, sub-account or other record is not there or not the caller's. */
    static final int NOT_FOUND = 1001003;
    /** The verify code is wrong or was never sent (register: VerificationPresenter checks it). */
    static final int BAD_CODE = 1001004;
    /** The name, phone or e-mail is already registered (register: VerificationPresenter checks it). */
    static final int TAKEN = 1001005;
    /** The order's status does not allow that action. */
    static final int BAD_STATE = 1001006;
    /** No valid X-Auth-Token: not logged in, logged out, or logged in elsewhere (MainPresenter checks it). */
    static final int SESSION = 1001009;
    /** Wrong password; login passes this msg through (UserRepository). */
    static final int BAD_PASSWORD = 1001052;
    /** Account disabled (a sub-account switched off); login passes this msg through. */
    static final int DISABLED = 1001053;
    /** The mobile was already recommended or registered (UploadRecommendPresenter checks it). */
    static final int LATE_RECOMMEND = 1001060;

    private Codes() {
    }
}
