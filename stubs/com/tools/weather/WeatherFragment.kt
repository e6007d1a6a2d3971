// Stand-in for the tools library's 天气 screen (see ToolStandInFragment).
package com.tools.weather

import com.tools.base.ToolStandInFragment

class WeatherFragment : ToolStandInFragment("天气")
