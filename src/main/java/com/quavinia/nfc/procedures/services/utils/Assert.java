package com.quavinia.nfc.procedures.services.utils;

/**
 * Assertion helper class that assists in validating arguments.
 */
public final class Assert {

	/** Self Instance. */
	private static final Assert INSTANCE = new Assert();

	/**
	 * Retrieve instance of this object.
	 * 
	 * @return Instance of this object.
	 */
	public static Assert getInstance() {
		// The instance holds no state, so one shared object serves every caller.
		return INSTANCE;
	}

	/**
	 * Private constructor.
	 */
	private Assert() {
		super();
	}

	/**
	 * Assert that an object is not null, throwing an <code>IllegalArgumentException</code> if it is <code>null</code>.
	 * 
	 * <pre class="code">
	 * Assert.getInstance().notNull(clazz);
	 * </pre>
	 * 
	 * @param pObject
	 *                    The object to check
	 * @return Self
	 */
	public Assert notNull(final Object pObject) {
		// Uses a generic message for callers that do not supply one.
		return notNull(pObject, "[Assertion failed] - this argument is required; it must not be null");
	}

	/**
	 * Assert that an object is not null, throwing an <code>IllegalArgumentException</code> if it is <code>null</code>.
	 * 
	 * <pre class="code">
	 * Assert.getInstance().notNull(clazz, &quot;The object must not be null&quot;);
	 * </pre>
	 * 
	 * @param pObject
	 *                    The object to check
	 * @param pMessage
	 *                    The exception message to use if the assertion fails
	 * @return Self
	 */
	public Assert notNull(final Object pObject, final String pMessage) {
		if (pObject == null) {
			// The first null stops the chain, so later checks and the getters in their arguments
			// never run.
			throw new IllegalArgumentException(pMessage);
		}
		// Returning the shared instance lets calls be chained.
		return INSTANCE;
	}

}
