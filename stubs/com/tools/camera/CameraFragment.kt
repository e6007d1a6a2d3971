// Stand-in for the tools library's 放大镜 screen (see ToolStandInFragment).
package com.tools.camera

import com.tools.base.ToolStandInFragment

class CameraFragment : ToolStandInFragment("放大镜")
