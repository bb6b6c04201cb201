package mobileserver;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): an action that cannot be done,
 * answered with flag 1 and this message as desc.
 */
class Refusal extends Exception {

    private static final long serialVersionUID = 1L;

    Refusal(String message) {
        super(message);
    }
}
