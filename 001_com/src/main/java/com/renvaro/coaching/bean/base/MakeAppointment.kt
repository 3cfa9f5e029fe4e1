/*
 * Appointment request; each field is nullable and defaults to 0.
 */
package com.renvaro.coaching.bean.base

class MakeAppointment constructor(var type: Int? = 0,
                                  var scheduleId: Int? = 0,
                                  var payType: Int? = 0){
}
