/*
 * Concrete ArrayList type that holds ARHomeScreenTextResponseItem entries for the home screen
 * text.
 */
package com.taldetec.model

import java.util.ArrayList

class ARHomeScreenTextResponse : ArrayList<ARHomeScreenTextResponseItem>()
