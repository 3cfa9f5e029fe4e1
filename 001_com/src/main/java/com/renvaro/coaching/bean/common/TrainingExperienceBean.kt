/*
 * A list type that holds a coach's training experiences, each with a name and a time.
 */
package com.renvaro.coaching.bean.common

import java.util.ArrayList

class TrainingExperienceBean : ArrayList<TrainingExperience>()
