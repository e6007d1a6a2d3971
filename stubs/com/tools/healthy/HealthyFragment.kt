// Stand-in for the tools library's 健康 screen (see ToolStandInFragment).
package com.tools.healthy

import com.tools.base.ToolStandInFragment

class HealthyFragment : ToolStandInFragment("健康")
