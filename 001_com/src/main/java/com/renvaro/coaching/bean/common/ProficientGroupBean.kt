/*
 * Gives a named list type to ProficientGroup entries and keeps the full mutable ArrayList
 * behaviour.
 */
package com.renvaro.coaching.bean.common

import java.util.ArrayList

class ProficientGroupBean : ArrayList<ProficientGroup>()
